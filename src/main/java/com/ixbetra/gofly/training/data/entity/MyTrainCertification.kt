/*
 * Holds one user's certification record, with its agency, level, name, status and validity window,
 * as an immutable value.
 */
package com.ixbetra.gofly.training.data.entity

/**
 * Only agencyType and status must be present; every other field may be null, and createUser,
 * createUserId and grantUserIds accept values of any type.
 */
data class MyTrainCertification(
    val agencyId: Int?,
    val agencyName: String?,
    val agencyType: Int,
    val certificationLevel: String?,
    val certificationName: String?,
    val certificationTypeId: Int?,
    val createTime: String?,
    val createUser: Any?,
    val createUserId: Any?,
    val grantUserIds: List<Any>?,
    val id: Int?,
    val mobile: String?,
    val name: String?,
    val prov: String?,
    val status: Int,
    val userId: Int?,
    val validTimeEnd: String?,
    val validTimeStart: String?
)
