package com.brameza.formatconver.bean

/**
 * Only the file name is data (it may be changed after creation); the flags below mark a picker's choice.
 */
data class FormatBean(
    var fileName: String
) {
    // Kept out of equals and copy.
    var isOpen = false
    var isSelected = false
    var type = ""
}
