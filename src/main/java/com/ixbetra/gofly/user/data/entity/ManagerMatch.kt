/*
 * Immutable pairing of a numeric code with a name.
 */
package com.ixbetra.gofly.user.data.entity

data class ManagerMatch(
    val code: Long,
    val name: String,
)
