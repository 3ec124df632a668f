/*
 * Pairs a mobile number with the new password to set for it.
 */
package com.ixbetra.gofly.user.data.protocol

data class ResetPwdReq(
    val mobile: String,
    val password: String
)
