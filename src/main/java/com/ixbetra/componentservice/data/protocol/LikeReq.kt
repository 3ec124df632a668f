/*
 * Immutable request holding an object's type and id plus the device id and OS, none of them
 * nullable.
 */
package com.ixbetra.componentservice.data.protocol

data class LikeReq(
        val objectType: String,
        val objectId: String,
        val deviceId: String,
        val deviceOs: String,
)
