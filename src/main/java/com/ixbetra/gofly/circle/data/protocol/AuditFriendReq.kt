/*
 * Pairs a string id with an integer status, both immutable.
 */
package com.ixbetra.gofly.circle.data.protocol

data class AuditFriendReq(
    val id: String,
    val status: Int
)
