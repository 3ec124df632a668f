package com.ixbetra.gofly.game.data.entity

/**
 * @Description: 票-实名资料
 */
data class TicketBooking(
    val id: Long,
    val viewerPhone: String,
    val viewerName: String,
    val viewerSex: String,
    val matchName: String,
    val createTime: String,
    val matchId: Long,
    val matchTicketid: String,
    val ticketNum: Int
)
