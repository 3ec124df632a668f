/*
 * Holds one member's sign-up record as an immutable data class, with every field except id and
 * checkInfo kept as a raw String.
 */
package com.ixbetra.gofly.game.data.entity

import com.ixbetra.componentservice.data.entity.GameItemCheck

/**
 * Generated equals and hashCode cover all fields, so two records match only when their checkInfo
 * lists are equal element by element.
 */
data class MemberSignUp(
    val id:Long,
    val fullName:String,
    val credentialsType:String,
    val credentialsNumber:String,
    val licenseNo:String,
    val startTime:String,
    val endTime:String,
    val birthday:String,
    val sexType:String,
    val ethnicityCode:String,
    val ethnicity:String,
    val groupMembersType:String,
    val enrolmentTime:String,
    val major:String,
    val contactPhone:String,
    val personalPhoto:String,
    val insuranceAttach:String,
    val motionTypeId:String,
    val managerMatch:String,
    val signItem:String,
    val signJXItem:String,
    val isPass:String,
    val checkInfo:List<GameItemCheck>,
)
