/*
 * Wraps one non-null user nickname string.
 */
package com.ixbetra.gofly.circle.data.protocol

data class EditNickNameReq(
    val userNickname: String
)
