/*
 * Pairs an OrderInfo with its order number; it has no Parcel support.
 */
package com.brameza.formatconver.bean

data class WeChatOrder(val order_info: OrderInfo, val order_no: String)
