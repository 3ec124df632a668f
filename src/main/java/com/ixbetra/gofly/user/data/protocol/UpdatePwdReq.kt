/*
 * Pairs the current password with its replacement for a password change.
 */
package com.ixbetra.gofly.user.data.protocol

data class UpdatePwdReq(
    val oldPassword: String,
    val password: String
)
