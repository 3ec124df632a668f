package com.ixbetra.gofly.license.data.protocol

/**
 * 保存飞行记录请求
 */
data class SaveFlyRecordReq(
    val trainTime: String,
    val address: String,
    val brandNo: String,
    val taskName: String,
    val startTime: String,
    val endTime: String,
    val seatType: String,
    val takeoffMode: String,
    val sortie: String,
    val coachAgencyId: Int,
    val coachId: Int,
    val id: Int?
)
