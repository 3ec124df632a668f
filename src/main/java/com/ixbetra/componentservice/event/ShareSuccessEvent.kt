package com.ixbetra.componentservice.event

/**
 * 分享次数上报成功
 */
data class ShareSuccessEvent(val event: ShareEvent)
