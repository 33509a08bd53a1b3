/*
 * Immutable holder for one commodity's id, title, thumbnail, price text and status.
 */
package com.brameza.formatconver.bean

data class CommodityBean(
    val id: Int,
    val price: String,
    val status: Int,
    val status_name: String,
    val thumb: String,
    val title: String
)
