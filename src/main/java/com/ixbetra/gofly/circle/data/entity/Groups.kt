package com.ixbetra.gofly.circle.data.entity

/**
 * A circle (group). joinStatus 1 means the current user has joined; groupType 2 is a match circle
 * (matchId set), 0 an ordinary one. roleType 1 means the current user created the circle.
 */
data class Groups(
    val id: Long,
    val groupName: String,
    val headPortrait: String,
    val matchId: Long,
    val groupType: Int,
    val joinStatus: Int,
    val bulletin: String?,
    val roleType: Int
)
