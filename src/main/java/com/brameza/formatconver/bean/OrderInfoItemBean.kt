/*
 * Gson maps the JSON key package to packageX; every field has a default, so all can be omitted.
 */
package com.brameza.formatconver.bean

import com.google.gson.annotations.SerializedName

data class OrderInfoItemBean(
    val sign: String? = "",
    val timestamp: String = "",
    val noncestr: String = "",
    val partnerid: String = "",
    val prepayid: String? = "",
    @SerializedName("package") val packageX: String? = "",
    val appid: String? = null
)
