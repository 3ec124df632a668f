package com.ixbetra.gofly.training.data.entity

/**
 * @desc 培训活动
 */
data class TrainingAct(
    val contentUrl: String?,
    val date: String?,
    val id: String,
    val imgUrl:List<String>,
    val time: String?,
    val title: String?,
    val nowData: String,
    val startDate: String,
    val endDate: String
)
