/*
 * Immutable holder for one member card's edited values: id and motionTypeId are Long, and every
 * other field is String.
 */
package com.ixbetra.gofly.user.data.protocol

data class MemberCardEditReq (
    val id:Long,
    val motionTypeId:Long,
    val motionTypeName:String,
    val licenseNo:String,
    val startTime:String,
    val endTime:String,
    val dictypeId:String,
)
