/*
 * Holds one signup record linking a user to a match, match item and team, with its team mappings
 * and an optional list of team members.
 */
package com.ixbetra.gofly.game.data.entity

import com.ixbetra.componentservice.data.entity.TeamMems

/**
 * state and teamMemsVO default to empty values but are nullable, so callers must still handle
 * null.
 */
data class MyGameItem(
    val id: Long,
    val userId: Int,
    val matchId: Int,
    val teamId: Int,
    val joinerName: String,
    val matchItemId: String,
    val userAccount: String,
    val pkDic: Int,
    val state: String?="",
    val joinerType: String?,
    val matchItem: String,
    val pkSportType: Long,
    val signupTime: String,
    val sportTypeName: String,
    val matchName: String,
    val teamsMap: MutableList<TeamMap>,
    val teamMemsVO: MutableList<TeamMems>? = ArrayList()
)
