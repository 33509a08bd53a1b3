/*
 * Immutable holder for one item's name, type, url, image list and isThird value.
 */
package com.brameza.formatconver.bean

data class All_Bean(
    val imageUrl: List<String>,
    val isThird: Int,
    val name: String,
    val type: String,
    val url: String
)
