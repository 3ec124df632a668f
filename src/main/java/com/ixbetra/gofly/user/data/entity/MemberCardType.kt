/*
 * Immutable id, name and descip triple; the data class gives value-based equality.
 */
package com.ixbetra.gofly.user.data.entity

data class MemberCardType(
    val id: Long,
    val name: String,
    val descip: String
) {
}
