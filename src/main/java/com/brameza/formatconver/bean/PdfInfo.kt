package com.brameza.formatconver.bean

/**
 * pdf文件信息
 */
data class PdfInfo(
    var name: String,
    var size: String
)
