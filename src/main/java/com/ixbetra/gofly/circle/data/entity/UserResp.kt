package com.ixbetra.gofly.circle.data.entity

/**
 * A user's circle profile. friend: already friends; apply: no application between the two yet;
 * sender: the current user sent the pending application (else it waits for the current user,
 * whose record is ddcFriendApplicationVo).
 */
data class UserResp(
    val userId: Long,
    val userNickname: String,
    val description: String,
    val headPortrait: String,
    val userCoverPicture: String,
    val groupList: List<Groups>,
    val friend: Boolean,
    val apply: Boolean,
    val sender: Boolean,
    val ddcFriendApplicationVo: FriendApply?
)
