/*
 * Mutable holder that pairs a width and a height with a path string.
 */
package com.brameza.formatconver.bean

data class ImageScaleInfo(
    var width: Int,
    var height: Int,
    var path: String,
)
