/*
 * Bundles edited personal and identity details into one value, with the area and the account
 * nested as minimal holders.
 */
package com.ixbetra.gofly.user.data.protocol

data class EditUserReq(
    val fullName: String,
    val sexType: String,
    val country: String,
    val birthday: String,
    val credentialsType: String,
    val credentialsNumber: String,
    val credentialsPhoto1: String,
    val credentialsPhoto2: String,
    val postalAddress: String,
    val ethnicityCode: String,
    val ethnicity: String,
    val postalArea: SimpleArea,
    val user: SimpleUser
) {

    /**
     * These are not data classes, so they compare by reference, and the outer class's generated
     * equals inherits that.
     */
    class SimpleArea(val code: String)

    class SimpleUser(val username: String, val email: String)
}
