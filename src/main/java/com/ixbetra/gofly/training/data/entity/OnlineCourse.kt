package com.ixbetra.gofly.training.data.entity

// 线上课程实体
data class OnlineCourse(
    val contentUrl: String,
    val date:String?,
    val id: String,
    val imgUrl:List<String?>,
    val text:String?,
    val time:String?,
    val title: String,
    val videoTime:String?,
    val videoUrl:String?,

    val frequency: String?,
    val roomPictures:String?
)
