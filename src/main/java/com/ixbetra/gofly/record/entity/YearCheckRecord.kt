/*
 * Holds one annual check entry: who was checked, where and when, the result code and name, and the
 * checker.
 */
package com.ixbetra.gofly.record.entity

data class YearCheckRecord(
    val id: Int,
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
