/*
 * Immutable record linking user, coach and auditor ids with an audit time and description; every
 * field is non-null.
 */
package com.ixbetra.gofly.license.data.entity

data class UmSignRecord(
    val userId: Long,
    val id: Long,
    val trainLicenseApplyId: Long,
    val auditTime: String,
    val sportCode: String,
    val coachId: Long,
    val coachName: String,
    val auditDescription: String,
    val auditorId: Long,
    val auditorName: String
)
