/*
 * Holds one appeal as read-only values: its initial and appealed result, deduction and span time,
 * who raised and settled it, its earlier history entries and its result list, plus a nested record
 * of the participant's details.
 */
package com.ixbetra.gofly.score.data.entity

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all constructor
 * properties, and every property is non-null, so Kotlin callers must supply each one.
 */
data class AppealDetail(
        val init_result: Double,
        val init_deduction: Double,
        val joiner_id: Long,
        val solved_name: String,
        val create_time: String,
        val appeal_note: String,
        // user name
        val user_name: String,
        val match_id: Long,
        val solved_note: String,
        // appeal history
        val history: List<AppealHistory>,
        val match_item_id: Long,
        val match_item_name: String,
        val appeal_deduction: Double,
        val solved_id: Int,
        val solved_time: String,
        val init_span_time: Double,
        val user_id: Int,
        val appeal_user_type: Int,
        val id: Int,
        val joiner_result_id: Int,
        val appeal_result: Double,
        val appeal_span_time: Double,
        val status: Int,
        val userInfo: Users,
        val resultList: List<AppealResultListBean>
) {
    /**
     * Nested rather than inner, so it holds no reference to an enclosing AppealDetail and can be
     * built on its own; userInfo is its only use here.
     */
    data class Users(
            val joinerId: Long,
            val memberId: Long,
            val leaderName: String,
            val joinerNo: String,
            val joinerType: String,
            val fullName: String,
            val ethnicity: String,
            val companyName: String,
            val resultInputType: Int,
            val age: Int,
            val sexType: String
    )
}
