package com.ixbetra.componentservice.data.entity

/**
 *@Description: 队员
 */
data class TeamMems(
        val roleName: String,
        val matcherName : String,
        val groupid : String,
        val groupmemId: String?,
        val roleType: String? = null)
