/*
 * Row returned by getAlarmReports. Only standby1 may be null, and numbers is kept as text.
 */
package com.ixbetra.gofly.camp.data.entity

data class AlarmReport(
    val alarmCode: String,
    val alarmName: String,
    val numbers: String,
    val standby1: String?
)
