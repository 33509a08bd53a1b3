/*
 * Immutable record of one named function's usage counts, identifiers and a response timestamp.
 */
package com.brameza.formatconver.bean

data class FunctionSwitch(
    val functionName: String,
    val giftTimes: Int,
    val id: Int,
    val packageName: String,
    val times: Int,
    val versionNumber: Any,
    val responseTimestamp:Long,
    val videoTimes: Int
)
