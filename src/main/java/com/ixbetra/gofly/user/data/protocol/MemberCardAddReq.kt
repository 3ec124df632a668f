/*
 * Groups a card's type, license number and start and end times, keeping the times as strings.
 */
package com.ixbetra.gofly.user.data.protocol

data class MemberCardAddReq(
    val motionTypeId: Long,
    val motionTypeName: String,
    val licenseNo: String,
    val startTime: String,
    val endTime: String,
    val dictypeId: String
)
