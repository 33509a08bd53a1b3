/*
 * Immutable holder of seven order strings; `package` is backticked because it is a Kotlin keyword.
 */
package com.brameza.formatconver.bean

data class OrderInfo (
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
