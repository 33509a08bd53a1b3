/*
 * Holds two order strings; each one is empty when not given.
 */
package com.brameza.formatconver.bean

data class OrderAliBean(
    val order_info: String = "",
    val order_no: String = ""
)
