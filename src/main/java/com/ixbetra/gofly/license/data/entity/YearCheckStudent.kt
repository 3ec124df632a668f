/*
 * Holds one year-check record as immutable values, keeping every date and time as a plain string.
 */
package com.ixbetra.gofly.license.data.entity

/**
 * Generated equals and copy cover all nineteen properties, with result and status each stored
 * beside a display name.
 */
data class YearCheckStudent(
    val checkerName: String,
    val auditTime: String,
    val userId: Int,
    val userName: String,
    val fullName: String,
    val licensePhoto: String,
    val licenseId: Int,
    val applyYear: Int,
    val applyDate: String,
    val result: String,
    val resultName: String,
    val applyTime: String,
    val description: String,
    val address: String,
    val id: Int,
    val level: Int,
    val checkerId: Int,
    val status: Int,
    val statusName: String
)
