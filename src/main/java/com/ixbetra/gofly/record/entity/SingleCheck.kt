/*
 * Immutable holder of one check's twelve non-null values; machineRecordId links to another record
 * only by number, and the dates stay unparsed Strings.
 */
package com.ixbetra.gofly.record.entity

data class SingleCheck(
    val id: Int,
    val machineRecordId: Int,
    val registerNumber: String,
    val username: String,
    val address: String,
    val checkingDate: String,
    val result: String,
    val resultName: String,
    val checkerId: Int,
    val checkerName: String,
    val remark: String,
    val createTime: String
)
