package com.ixbetra.componentservice.event

/**
 * 未读消息数
 */
data class UnReadCountEvent(val count: Int)
