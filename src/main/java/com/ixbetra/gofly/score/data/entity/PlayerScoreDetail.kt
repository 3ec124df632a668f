package com.ixbetra.gofly.score.data.entity

import java.io.Serializable

/**
 * 球员成绩详情
 */
data class PlayerScoreDetail(
    val joinerId: Long,
    val leaderName: String,
    val fullName: String,
    val joinerNo: String,
    val joinerType: String,
    val personalPhoto: String,
    val matchResultType: Int,
    val ethnicity: String,
    val companyName: String,
    val modify: Boolean,
    val appealId: String,
    val age: Int,
    val sexType: String,
    val matchId: Long,
    val matchName: String,
    val matchItemId: Long,
    val standardLimit: Long,
    val matchItemName: String,
    val resultCalcMethod: Int,
    val resultInputType: Int,
    val resultList: List<ResultListBean>?
) : Serializable
