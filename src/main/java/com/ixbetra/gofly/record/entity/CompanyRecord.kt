/*
 * Immutable value holding a company's registration, contact, staff, site, airspace and status
 * details.
 */
package com.ixbetra.gofly.record.entity

/**
 * Only id may be null; the airspace validity times, createTime and the coach total are plain
 * Strings, not parsed values.
 */
data class CompanyRecord (
    val id: Int?,
    val registerNumber: String,
    val username: String,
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
    val status: String,
    val statusName: String,
    val createTime: String
)
