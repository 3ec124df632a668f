/*
 * Bundles a year-check entry's date, address, result and checker.
 */
package com.ixbetra.gofly.license.data.protocol

data class AddDeltaYearCheckRecordReq(
    val applyDate: String,
    val address: String,
    val result: String,
    val checkerId: Int,
    val checkerName: String
)
