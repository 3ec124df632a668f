/*
 * Immutable record describing one exam, with property names kept in snake_case as declared; every
 * field is non-null, and status values are plain integers.
 */
package com.ixbetra.gofly.license.data.entity

data class Test(
    val id: Int,
    val exam_name: String,
    val address: String,
    val start_time: String,
    val audit_date: String,
    val exam_type: Int,
    val checker_id: Int,
    val auditor_name: String,
    val audit_status: Int,
    val agency_id: Int,
    val agency_name: String,
    val total_count: Int,
    val level: Int,
    val status: Int
)
