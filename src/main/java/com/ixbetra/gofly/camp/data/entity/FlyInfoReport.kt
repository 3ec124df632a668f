package com.ixbetra.gofly.camp.data.entity

/**
 *飞行统计实体类
 */
data class FlyInfoReport(
    val theMonth: String,
    val totalMinute: String,
    val totalCount: String
)
