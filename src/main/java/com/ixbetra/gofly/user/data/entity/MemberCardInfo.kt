/*
 * Immutable card record whose start and end times stay plain strings; implementing Serializable
 * lets Java serialization write and read it whole.
 */
package com.ixbetra.gofly.user.data.entity

import java.io.Serializable

data class MemberCardInfo(
    val id: Long,
    val motionTypeId: Long,
    val motionTypeName: String,
    val licenseNo: String,
    val startTime: String,
    val endTime: String
) : Serializable {
}
