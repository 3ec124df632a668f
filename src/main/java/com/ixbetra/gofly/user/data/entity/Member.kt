/*
 * Immutable record of one group member's identity, credential, contact, attachment and pass-status
 * fields.
 */
package com.ixbetra.gofly.user.data.entity

import java.io.Serializable

/**
 * Java serialization works because every property is a String, Long, Int or Boolean, all
 * serializable types; the nullable ones may hold null.
 */
data class Member(
    val id: Long,
    val groupId: Int,
    val fullName: String,
    val ethnicityCode: String,
    val ethnicity: String,
    val credentialsType: String,
    val credentialsNumber: String,
    val licenseNo: String?,
    val startTime: String?,
    val endTime: String?,
    val sexType: String,
    val birthday: String,
    val groupMembersType: String,
    val enrolmentTime: String?,
    val major: String?,
    val contactPhone: String?,
    val personalPhoto: String?,
    val insuranceAttach: String?,
    val license: String?,
    val certification: String?,
    val undertaking: String?,
    val isPass: Boolean,
) : Serializable
