package com.ixbetra.gofly.license.data.protocol

/**
 * 申请年审请求
 */
data class ApplyYearCheckReq(
    val checkerId: Int
)
