package com.ixbetra.gofly.license.data.protocol

/**
 * 教练签到请求
 */
data class CoachSignInReq(
    val id: Int,
    val coachSigninStatus: Int,
    val signinDescirption: String
)
