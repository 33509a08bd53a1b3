/*
 * Immutable data holder combining a Price list and an on/off switch with two integer fields.
 */
package com.brameza.formatconver.bean

data class Config(

    val f_t: Int,
    val price: List<Price>,
    val price_switch: Boolean,
    val u_t: Int
)
