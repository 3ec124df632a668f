/*
 * Holds one history entry of an appeal, with its own result list.
 */
package com.ixbetra.gofly.score.data.entity

/**
 * Plain class, so equality is identity; unlike AppealDetail, solved_time and solved_note may be
 * null.
 */
class AppealHistory(
        val id: Long,
        val solved_time: String?,
        val solved_note: String?,
        val solved_name: String,
        val status: Int,
        val solved_id: Int,
        val reffer_type: Int,
        val rs_appeal_id: Long,
        val resultList: List<ResultListBean>)
