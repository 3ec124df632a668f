/*
 * One entry of the paged friend application list, with read, expiry, timing and status fields.
 */
package com.ixbetra.gofly.circle.data.entity

data class FriendApply(
    val applyNote: String,
    val agreeTime: String,
    val isRead: Int,
    val readTime: String,
    val id: Long,
    val applyTime: String,
    val isExpired: Boolean,
    val userId: Long,
    val userNickname: String,
    val headPortrait: String,
    val toUserId: Long,
    val expiredTime: String,
    val status: Int
)
