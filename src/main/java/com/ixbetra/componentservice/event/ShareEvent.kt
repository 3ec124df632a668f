package com.ixbetra.componentservice.event

/**
 * 分享了某个对象（类型+id），用于上报分享次数
 */
data class ShareEvent(val objectType: String, val objectId: String)
