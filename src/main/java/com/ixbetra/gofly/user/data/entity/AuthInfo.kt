/*
 * Identity details: name, credential type, number and two photos, all non-null.
 */
package com.ixbetra.gofly.user.data.entity

data class AuthInfo(
    val name: String, val credentialsType: String, val credentialsTypeName: String,
    val credentialsNumber: String, val credentialsPhoto1: String, val credentialsPhoto2: String
)
