/*
 * Immutable value for one check entry; every field is non-null, and nothing here parses
 * checkingDate.
 */
package com.ixbetra.gofly.record.entity

data class ApplySingleCheckReq(
    val machineRecordId: Int,
    val registerNumber: String,
    val checkingDate: String,
    val address: String,
    val result: String,
    val checkerId: Int,
    val checkerName: String,
    val remark: String
)
