package com.ixbetra.gofly.main.data.entity

/**
 * 首页赛事活动
 */
data class HomeGame(
  val contentUrl: String,
  val endDate: String?,
  val id: String?,
  val imgUrl: String?,
  val startDate: String?,
  val title: String?,
  val statematch: String //赛事状态显示，展示到页面的字段
)
