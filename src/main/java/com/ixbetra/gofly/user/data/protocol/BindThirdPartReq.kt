/*
 * Holds four read-only, non-null strings, compared and copied by value.
 */
package com.ixbetra.gofly.user.data.protocol

data class BindThirdPartReq(
    val uid: String,
    val nickname: String,
    val header: String,
    val bindType: String
)
