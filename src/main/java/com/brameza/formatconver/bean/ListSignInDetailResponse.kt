/*
 * Immutable holder of three Int fields, with data-class equality and copy.
 */
package com.brameza.formatconver.bean

data class ListSignInDetailResponse(
    val continuiteDay: Int,
    val todayDoubleSignStatus: Int,
    val todaySignStatus: Int
)
