/*
 * Holds one exam record as an immutable data class with snake_case property names; dates and times
 * such as audit_date and start_time stay plain strings, and status-like fields are bare integers
 * with no meaning defined here.
 */
package com.ixbetra.gofly.user.data.entity

/**
 * Only score may be null; every other property has no default and must be supplied.
 */
data class Exam(
        val exam_kind: Int,
        val auditor_name: String,
        val audit_date: String,
        val description: String,
        val checker_id: Int,
        val audit_status: Int,
        val duration: Int,
        val result: Int,
        val score: String?,
        val input_count: Int,
        val training_id: Int,
        val id: Int,
        val exam_name: String,
        val sport_type_id: Int,
        val exam_type: Int,
        val checker_name: String,
        val address: String,
        val agency_name: String,
        val create_time: String,
        val level: Int,
        val total_count: Int,
        val agency_id: Int,
        val end_time: String,
        val student_id: Int,
        val audit_description: String,
        val sport_subtype_id: Int,
        val start_time: String,
        val exam_mode: Int,
        val result_status: Int,
        val create_user: String,
        val auditor_id: Int,
        val status: Int
)
