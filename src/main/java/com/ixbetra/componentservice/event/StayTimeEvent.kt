package com.ixbetra.componentservice.event

/**
 * 页面停留时长，用于上报
 */
data class StayTimeEvent(
    val clickId: String,
    val deviceId: String,
    val deviceOs: String,
    val objectId: String,
    val objectType: String,
    val stayDuration: String
)
