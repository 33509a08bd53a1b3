package com.brameza.formatconver.bean

/**
 * Only the file name is held, and it may be changed after creation.
 */
data class FormatBean(
    var fileName: String
)
