/*
 * Matches result entries whose round is 0, for use as a filter condition.
 */
package com.ixbetra.gofly.score.ui.activity

import com.ixbetra.gofly.score.data.entity.ResultListBean

internal object ZeroRoundPredicate : (ResultListBean) -> Boolean {
    override fun invoke(it: ResultListBean) = it.round == 0
}
