package com.ixbetra.gofly.circle.data.entity

/**
 * One member of a circle, with the nickname the member uses inside it.
 */
data class GroupMember(
    val userId: Long,
    val groupUserNickname: String,
    val headPortrait: String
)
