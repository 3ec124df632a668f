/*
 * Holds one user's license record as an immutable value, with a nested list of per-level training
 * entries. Being data classes, both compare by field values and can be copied with changes.
 */
package com.ixbetra.gofly.license.data.entity

/**
 * Only reason and credentialsNumber may be null. Dates and statuses are stored as plain strings
 * and integers, with no parsing or checks.
 */
data class LicenseInfo(
    val userId: Int,
    val fullName: String,
    val mobile: String,
    val headerImg: String,
    val licenseNo: String,
    val expireDateOfLicense: String,
    val status: Int,
    val level: Int,
    val sex: String,
    val passStatus: Int,
    val reason: String?,
    val licenseValidStart: String,
    val licenseValidEnd: String,
    val auditTime: String,
    val birthday: String,
    val country: String,
    val credentialsNumber: String?,
    val email: String,
    val area: String,
    val address: String,
    val ethnicityCode: String,
    val licenseId: Int,
    val urgentBloodType: String,
    val urgentContactName: String,
    val urgentContactPhone: String,
    val coachQualification: Int,
    val checkQualification: Int,
    val lastAuditIdentity: String,
    val lastAuditStatus: Int,
    val trainInfoVoList: List<TrainInfo>
) {
    /**
     * One training entry, in which theoryScore, practice and licenseTime are the only nullable
     * fields.
     */
    data class TrainInfo(
        val level: Int,
        val isGet: Int,
        val spanTime: String,
        val count: Int,
        val theoryScore: String?,
        val practice: String?,
        val licenseTime: String?
    )
}
