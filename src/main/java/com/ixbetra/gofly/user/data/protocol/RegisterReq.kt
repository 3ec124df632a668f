/*
 * Carries registration input; userType falls back to "PERSONAL" when callers omit it.
 */
package com.ixbetra.gofly.user.data.protocol

data class RegisterReq(
    val username: String,
    val password: String,
    val verifyCode: String,
    val userType: String = "PERSONAL"
)
