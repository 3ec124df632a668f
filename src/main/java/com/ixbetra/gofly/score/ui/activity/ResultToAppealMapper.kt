/*
 * Converts a ResultListBean into an AppealResultListBean. It copies quantity, round, deduction and
 * laps, reuses resultId as a Long in three positions, and leaves the other fields blank or null.
 */
package com.ixbetra.gofly.score.ui.activity

import com.ixbetra.gofly.score.data.entity.AppealResultListBean
import com.ixbetra.gofly.score.data.entity.ResultListBean

internal object ResultToAppealMapper : (ResultListBean) -> AppealResultListBean {
    override fun invoke(it: ResultListBean) = AppealResultListBean(
            it.resultId.toLong(),
            "",
            it.quantity,
            it.spanTime?.toDouble(),
            it.round,
            null,
            null,
            null,
            null,
            it.deduction,
            it.resultId.toLong(),
            it.resultId.toLong(),
            if (it.result != null && it.result != "null") it.result?.toDouble() else 0.0,
            it.lapsNum,
            null,
            null
    )
}
