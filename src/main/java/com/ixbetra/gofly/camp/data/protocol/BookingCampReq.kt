/*
 * Holds five immutable strings tying a user and phone to one camp activity.
 */
package com.ixbetra.gofly.camp.data.protocol

data class BookingCampReq(
    val campActivityId: String,
    val userId: String,
    val userName: String,
    val phone: String,
    val number: String
)
