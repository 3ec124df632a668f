package com.ixbetra.componentservice.event

/**
 * 为某组(groupid)第position个角色(roleName)选定的成员(matcherName, groupmemId)
 */
data class OtherMemberEvent(
    val roleName: String,
    val matcherName: String,
    val groupid: String,
    val groupmemId: String,
    val position: Int
)
