/*
 * Plain holder pairing an appid string with a noncestr string.
 */
package com.brameza.formatconver.bean

data class TestBean (
    val appid : String,
    val noncestr : String
)
