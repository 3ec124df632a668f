package com.ixbetra.gofly.record.entity

/**
 * Request body for applying a model (载人机型) record; photos are the uploaded image addresses.
 */
data class ApplyModelRecordReq(
    val companyName: String,
    val address: String,
    val name: String,
    val contactPhone: String,
    val businessLicensePhoto: String,
    val undertakingPhoto: String,
    val certificationPhoto: String,
    val brandType: String,
    val brandNo: String,
    val equipmentPhoto: String
)
