/*
 * Request for checking a match item, with optional joiners and their team members.
 */
package com.ixbetra.componentservice.data.protocol

import com.ixbetra.componentservice.data.entity.TeamMems

/**
 * Only matchItemId is required; every other field defaults to an empty value or null.
 */
data class GameItemCheckReq(
    val matchItemId: String,
    val signRoleName: String = "",
    val groupid: String = "",
    val matchJoinerList: MutableList<Joiner> = mutableListOf(),
    val userId: String = "",
    val teamId: String? = null

) {
    data class Joiner(
        val matchItemId: String,
        val teamMemsVO: List<TeamMems>
    )
}
