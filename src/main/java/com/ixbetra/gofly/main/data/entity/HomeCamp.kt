/*
 * Holds one camp record; being a data class, its equality and copy cover every constructor field.
 */
package com.ixbetra.gofly.main.data.entity

/**
 * Only points, marPoints, projectInfo, starClass and url may be null; distance and area are the
 * sole numeric fields besides companyId.
 */
data class HomeCamp(
    val companyId: Long,
    val superiorCompanyName: String,
    val points: String?,
    val marPoints: String?,
    val height: String,
    val companyName: String,
    val email: String,
    val areaCode: String,
    val addr: String,
    val areaName: String,
    val contactName: String,
    val contactPhone: String,
    val airspaceStartTime: String,
    val airspaceEndTime: String,
    val equipmentInfo: String,
    val projectInfo: String?,
    val staffInfo: String,
    val descs: String,
    val starClass: String?,
    val point: String,
    val marPoint: String,
    val distance: Double,
    val url: String?,
    val area: Double
)
