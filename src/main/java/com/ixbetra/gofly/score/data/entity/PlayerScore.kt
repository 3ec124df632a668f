package com.ixbetra.gofly.score.data.entity

/**
 * 球员成绩
 */
data class PlayerScore(
    val result: List<ResultListBean>,
    val joinerNo: String,
    val companyId: Long,
    val matchItemId: Long,
    val joinerId: Long,
    val companyName: String,
    val fullName: String,
    val totalResult: Double?,
    val isMyJoiner: Boolean,
    val matchId: Long,
    val ranking: Int,
    val joinerType: String,
    val maxRound: Int,
    val memberId: Long
)
