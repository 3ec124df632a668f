/*
 * Immutable non-null value for one flight entry; flightDate and flightHours stay unparsed Strings.
 */
package com.ixbetra.gofly.record.entity

data class ApplySingleFlyRecordReq(
    val machineRecordId: Int,
    val registerNumber: String,
    val flightDate: String,
    val flightHours: String,
    val checkerId: Int,
    val checkerName: String,
    val remark: String
)
