/*
 * Holds just four non-null FS binding Strings, without verification-code fields.
 */
package com.ixbetra.gofly.user.data.protocol

data class BindFSOnlineReq(
    val bindType: String,

    val bindingMobile: String,

    val uid: String,

    val fsToken: String
)
