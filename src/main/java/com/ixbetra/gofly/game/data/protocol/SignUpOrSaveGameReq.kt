/*
 * Holds one match entry request: every id is a plain String, teamId may be null, and both lists
 * default to null, so callers can omit them.
 */
package com.ixbetra.gofly.game.data.protocol

import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.gofly.game.data.entity.OtherCons

data class SignUpOrSaveGameReq(
    val id: String,
    val matchId: String,
    val userId: String,
    val joinerName: String,
    val userAccount: String,
    val matchItem: String,
    val joinerType: String,
    val pkSportType: String,
    val pkDic: String,
    val matchItemId: String,
    val teamId: String?,
    val teamMemsVO: List<TeamMems>? = null,
    val otherCons: List<OtherCons>? = null,
)
