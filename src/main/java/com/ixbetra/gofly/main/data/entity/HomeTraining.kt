package com.ixbetra.gofly.main.data.entity

/**
 * 招生培训
 */
data class HomeTraining(
  val id: Int,
  val trainingName: String,
  val prov: String,
  val city: String,
  val linkImage: String,
  val detailAddress: String,
  val agencyName: String,
  val totalFee: Double,
  val showState: String? // 招生培训状态显示，展示到页面的字段
)
