package com.ixbetra.gofly.user.data.protocol

/**
 * 描述：忘记密码请求体
 */
data class ForgetPwdReq(val mobile: String, val password: String, val verifyCode: String)
