/*
 * Request of nullable Strings linking a click and an object to device details and a stay duration,
 * which is kept as text.
 */
package com.ixbetra.componentservice.data.protocol

data class StayTimeReq(
        val clickId: String?,
        val deviceId: String?,
        val deviceOs: String?,
        val objectId: String?,
        val objectType: String?,
        val stayDuration: String?,
)
