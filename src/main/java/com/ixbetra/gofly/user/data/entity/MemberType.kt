/*
 * Immutable code and name pair; data class equality compares both fields.
 */
package com.ixbetra.gofly.user.data.entity

data class MemberType(
    val code: String,
    val name: String
) {
}
