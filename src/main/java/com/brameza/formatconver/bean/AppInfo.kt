/*
 * Immutable holder for one app's settings: an id, package name, version string, function name and
 * Boolean feature flags, with data-class equality over every field.
 */
package com.brameza.formatconver.bean

data class AppInfo(
    val aBoolean: Boolean,
    val aBooleanAd: Boolean,
    val aBooleanShare: Boolean,
    val aBooleanViewQQ: Boolean,
    val aBooleanViewWeChat: Boolean,
    val aBooleanAgreement: Boolean,
    val aBooleanForceUpdate: Boolean,
    val aBooleanView: Boolean,
    val aBooleanVip: Boolean,
    val aBooleanIntegral: Boolean,
    val appId: Int,
    val forceUpdateDesc: Boolean,
    val functionName: String,
    val packageName: String,
    val versionNumber: String
)
