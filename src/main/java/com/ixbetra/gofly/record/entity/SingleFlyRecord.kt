/*
 * Holds one flight entry as an immutable value whose hours, dates and times are plain strings.
 */
package com.ixbetra.gofly.record.entity

/**
 * Generated equals and hashCode compare all thirteen properties.
 */
data class SingleFlyRecord(
    val id: Int,
    val registerNumber: String,
    val machineRecordId: Int,
    val flightHours: String,
    val checkerName: String,
    val checkerId: Int,
    val flightDate: String,
    val status: String,
    val statusName: String,
    val remark: String,
    val createTime: String,
    val auditId: Int,
    val auditTime: String
)
