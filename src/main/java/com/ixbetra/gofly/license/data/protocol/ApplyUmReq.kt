package com.ixbetra.gofly.license.data.protocol

/**
 * 申请证照请求
 */
data class ApplyUmReq(
    val parasailLicenseId: Int,
    val licensePhoto: String,
    val fullName: String,
    val sex: String,
    val birthday: String,
    val country: String,
    val ethnicityCode: String,
    val licenseNo: String?,
    val auditTime: String?,
    val licenseValidStart: String?,
    val licenseValidEnd: String?,
    val credentialsType: String,
    val credentialsNumber: String,
    val mobile: String,
    val email: String,
    val address: String,
    val areaCode: String,
    val area: String,
    val agencyName: String,
    val coachId: Int,
    val groupPhoto: String,
    val urgentContactName: String,
    val urgentContactPhone: String,
    val urgentBloodType: String
)
