/*
 * Carries one appeal record as read-only values, with initial and appeal figures for quantity,
 * span time, laps, deduction and result.
 */
package com.ixbetra.gofly.score.data.entity

/**
 * Every figure is a nullable Double; only the ids, round and appeal_note are non-null.
 */
data class AppealResultListBean(
    val joiner_result_id: Long,
    val appeal_note: String,
    val init_quantity: Double?,
    val init_span_time: Double?,
    val round: Int,
    val appeal_laps_num: Double?,
    val appeal_deduction: Double?,
    val appeal_result: Double?,
    val initl_result: Double?,
    val init_deduction: Double?,
    val id: Long,
    val appeal_id: Long,
    val init_result: Double?,
    val init_laps_num: Double?,
    val appeal_quantity: Double?,
    val appeal_span_time: Double?
)
