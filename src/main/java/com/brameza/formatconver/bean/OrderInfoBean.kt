package com.brameza.formatconver.bean

/**
 * 支付订单信息
 */
data class OrderInfoBean(

    val order_info: OrderInfoItemBean? = null,

    val order_no: String? = null
)
