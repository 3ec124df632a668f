package com.ixbetra.gofly.record.entity

/**
 * Request body for applying the company record; id is null for a first application.
 */
data class ApplyCompanyRecordReq(
    val companyName: String,
    val address: String,
    val name: String,
    val contactPhone: String,
    val deltaWingCoachTotal: String,
    val coachName: String,
    val maintenanceMan: String,
    val placeCondition: String,
    val airspaceCondition: String,
    val airspaceValidityStartTime: String,
    val airspaceValidityEndTime: String,
    val id: Int?
)
