/*
 * Bundles one Config with one User into a single immutable value compared on both.
 */
package com.brameza.formatconver.bean

data class ConfigMsg(
    val config: Config,
    val user: User
)
