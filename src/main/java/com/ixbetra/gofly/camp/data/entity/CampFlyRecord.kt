/*
 * Holds one flight record: the vehicle, the driver and the company, the start and end times, the
 * peak height and speed, and the status as both a code and a display name.
 */
package com.ixbetra.gofly.camp.data.entity

data class CampFlyRecord(
    val id: Int,
    val code: String,
    val vehicleCode: String,
    val vehicleName: String,
    val driverCode: String,
    val driverName: String?,
    val startTime: String,
    val endTime: String,
    val companyId: Long,
    val userId: Long?,
    val companyName: String,
    val maxHeight: Int,
    val maxSpeed: Int,
    val createTime: String,
    val operator: String,
    val status: String,
    val statusName: String
)
