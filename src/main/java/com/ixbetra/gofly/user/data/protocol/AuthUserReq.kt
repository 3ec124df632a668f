/*
 * Holds a name, credential type, number and two photo strings, all read-only.
 */
package com.ixbetra.gofly.user.data.protocol

data class AuthUserReq(
    val  name: String,
    val  credentialsType: String,               //证件类型
    val  credentialsNumber: String,
    val  credentialsPhoto1: String,
    val  credentialsPhoto2: String
)
