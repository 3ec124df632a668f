package com.ixbetra.gofly.license.data.protocol

/**
 * 保存年审结果请求
 */
data class SaveYearCheckScoreReq(
    val id: Int,
    val applyDate: String,
    val address: String,
    val result: String,
    val checkerId: Int,
    val checkerName: String,
    val description: String
)
