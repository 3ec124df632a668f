/*
 * Bundles one joiner's appeal on a match item: the ids, the names, a note and a list of
 * AppealListBean entries.
 */
package com.ixbetra.gofly.score.data.protocol

import com.ixbetra.gofly.score.data.entity.AppealListBean

data class CommitAppealReq(
    val joinerId: Long,
    val matchId: Long,
    val matchItemId: Long,
    val matchItemName: String,
    val joinerName: String,
    val appealNote: String,
    val appealResults: List<AppealListBean>
)
