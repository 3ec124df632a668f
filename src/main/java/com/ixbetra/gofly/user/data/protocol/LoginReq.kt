/*
 * Login fields: only username and sys must be given, and the others default to null.
 */
package com.ixbetra.gofly.user.data.protocol

data class LoginReq(
    val username: String,
    val password: String? = null,
    val sys: String,
    val code: String? = null,
    val loginType: String? = null
)
