package com.ixbetra.gofly.main.data.entity

/**
 * 首页热门活动
 */
data class HotAct(
  val contentUrl: String?,
  val date: String,
  val nowData: String,
  val startDate: String,
  val endDate: String,
  val id: String,
  val imgUrl: List<String>,
  val title: String
)
