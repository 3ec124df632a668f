package com.ixbetra.gofly.license.data.protocol

/**
 * 保存分数请求
 */
data class SaveScoreReq(
    val trainExamId: Int,
    val studentId: Int,
    val score: String,
    val description: String,
    val result: Int? = null
)
