package com.ixbetra.componentservice.event

/**
 * 赛事项目报名信息有变化
 */
class GameItemEvent
