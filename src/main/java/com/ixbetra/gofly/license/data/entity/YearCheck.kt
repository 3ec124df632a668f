/*
 * Holds one yearly check applied for under a license: its checker, audit time, address and
 * description, with result and status each paired with a name field.
 */
package com.ixbetra.gofly.license.data.entity

data class YearCheck(
        val id: Int,
        val licenseId: Int,
        val applyTime: String,
        val applyYear: String,
        val applyDate: String,
        val checkerId: Int,
        val checkerName: String,
        val result: String,
        val resultName: String,
        val status: Int,
        val statusName: String,
        val auditTime: String,
        val description: String,
        val address: String
)
