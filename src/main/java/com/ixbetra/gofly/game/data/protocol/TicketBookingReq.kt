/*
 * Holds one viewer ticket request; every field, even matchId and ticketNum, is a non-null String.
 */
package com.ixbetra.gofly.game.data.protocol

data class TicketBookingReq(
    val viewerPhone: String,
    val viewerName: String,
    val verificationCode: String,
    val viewerSex: String,
    val matchId: String,
    val ticketNum: String,
    val hobby: String,
    val viewerAge: String,
)
