/*
 * Holds ten read-only strings and one Long; only id is nullable, and it defaults to null when the
 * caller leaves it out.
 */
package com.ixbetra.gofly.user.data.protocol

data class EditTeamReq(
    val userId: String,
    val motionTypeId: Long,
    val motionTypeName: String,
    val groupType: String,
    val leaderName: String,
    val leaderPhone: String,
    val fullName: String,
    val contactName: String,
    val contactTel: String,
    val managerMatch: String,
    val id: String? = null
)
