package com.ixbetra.gofly.license.data.entity

/**
 * One record with initial and second-review fields; ids are Long, while auditTime stays an
 * unparsed String.
 */
data class DeltaSignRecord(
    val userId: Long,
    // 清洗记录Id
    val id: Long,
    // 申请ID(user_lisense_apply_record)
    val trainLicenseApplyId: Long,
    // 初审时间
    val auditTime: String,
    // 初审科目
    val sportCode: String,
    // 初审教员ID
    val checkerId: Long,
    // 初审教员名称
    val checkerName: String,
    // 初审意见
    val auditDescription: String,
    // 复审教员ID
    val auditorId: Long,
    // 复审教员名称
    val auditorName: String
)
