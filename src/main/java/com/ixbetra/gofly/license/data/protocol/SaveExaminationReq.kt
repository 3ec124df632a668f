package com.ixbetra.gofly.license.data.protocol

/**
 * 保存检查结果请求
 */
data class SaveExaminationReq(
    val examDate: String,
    val attachList: List<String>
)
