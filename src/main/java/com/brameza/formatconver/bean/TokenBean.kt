/*
 * Mutable holder for a token, its status, two URLs and a progress value.
 */
package com.brameza.formatconver.bean

data class TokenBean(
    var token:String,
    var status:String,
    var fileurl:String,
    var progress:Float,
    var pdfurl:String
)
