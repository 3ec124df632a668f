/*
 * Describes one alarm event. A nested Id pairs vehicle code with report time, alongside position,
 * speed, alarm type and company.
 */
package com.ixbetra.gofly.camp.data.entity

data class AlarmInfo(
    val id: Id,
    val endTime: String,
    val lat: String,
    val longit: String,
    val speed: String,
    val alarmType: AlarmType,
    val companyName:String
) {
    data class Id(
        val vehicleCode: String,
        val reportTime: String
    )

    data class AlarmType(val alarmName: String)
}
