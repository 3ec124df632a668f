/*
 * Holds ten read-only string values, compared and copied by value as a data class; only userType
 * accepts null.
 */
package com.ixbetra.gofly.user.data.protocol

data class BindPhoneReq(
    val mobile: String,
    val bindingMobile: String,
    val code: String,
    val uid: String,
    val nickname: String,
    val header: String,
    val sys: String,
    val bindType: String,
    val type: String,
    val userType:String?
)
