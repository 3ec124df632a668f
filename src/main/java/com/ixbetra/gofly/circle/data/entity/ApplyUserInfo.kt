/*
 * Applicant and target group details returned by the group-apply user lookup.
 */
package com.ixbetra.gofly.circle.data.entity

data class ApplyUserInfo(
    val groupId: Int,
    val groupName: String,
    val userId: Long,
    val nickname: String,
    val portrait: String,
)
