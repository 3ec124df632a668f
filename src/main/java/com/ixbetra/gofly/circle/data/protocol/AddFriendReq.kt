/*
 * Carries a target user id and an application note as two read-only strings.
 */
package com.ixbetra.gofly.circle.data.protocol

/**
 * Not a data class, so instances compare by reference only.
 */
class AddFriendReq(
    val toUserId: String,
    val applyNote: String
)
