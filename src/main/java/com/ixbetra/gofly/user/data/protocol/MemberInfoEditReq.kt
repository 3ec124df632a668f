/*
 * Immutable holder for one member's personal, credential, contact and attachment fields, all typed
 * as String, including motionTypeId, which MemberCardEditReq types as Long.
 */
package com.ixbetra.gofly.user.data.protocol

data class MemberInfoEditReq(
    val groupId:String,
    val fullName:String,
    val credentialsType:String,
    val credentialsNumber:String,
    val licenseNo:String,
    val startTime:String,
    val endTime:String,
    val sexType:String,
    val birthday:String,
    val groupMembersType:String,
    val enrolmentTime:String,
    val major:String,
    val contactPhone:String,
    val ethnicityCode:String,
    val ethnicity:String,
    val personalPhoto:String,
    val insuranceAttach:String,
    val license:String,
    val certification:String,
    val undertaking:String,
    val motionTypeId: String,
    val managerMatch: String,
    val id:String? = null
)
