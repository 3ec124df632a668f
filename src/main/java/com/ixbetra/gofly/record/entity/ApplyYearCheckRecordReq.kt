/*
 * Immutable value holding one check's date, address, result, checker and remark; every field is
 * required.
 */
package com.ixbetra.gofly.record.entity

data class ApplyYearCheckRecordReq(
    val checkingDate: String,
    val address: String,
    val result: String,
    val checkerId: Int,
    val checkerName: String,
    val remark: String
)
