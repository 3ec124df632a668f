package com.ixbetra.gofly.license.data.protocol

/**
 * 审核证照请求
 */
data class AuditUmLicenseReq(
    val id: Int,
    val auditStatus: String,
    val auditDescription: String
)
