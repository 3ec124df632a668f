/*
 * Groups region, phone and password strings, all required and immutable.
 */
package com.ixbetra.gofly.circle.data.protocol

data class RongCloudLoginReq(
    val region: String,
    val phone: String,
    val password: String
)
