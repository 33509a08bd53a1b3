/*
 * Two-field data holder whose fields default to 0 and empty.
 */
package com.brameza.formatconver.bean

data class PayRulsetBean(
    val v_t: Long = 0,
    val m_id: String = "",
)
