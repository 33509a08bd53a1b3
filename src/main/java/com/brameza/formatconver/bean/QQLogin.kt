/*
 * Read-only holder for login response fields such as tokens, openid, nickname and expiry, kept in
 * snake_case.
 */
package com.brameza.formatconver.bean

data class QQLogin(val pay_token: String, val pf: String, val openid: String, val ret: Int,
                   val pfkey: String, val msg: String, val figureurl_qq_1: String, val nickname: String,
                   val access_token: String, val gender: String, val expires_in: String)
