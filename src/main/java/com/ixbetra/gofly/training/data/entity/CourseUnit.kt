package com.ixbetra.gofly.training.data.entity

/**
 * isChecked is the only var and has a default, so it holds selection state on the client rather
 * than a value the server is required to send.
 */
data class CourseUnit(
    val id: Int,
    val resourceId: Int,
    val attachName: String,//资料附件名称
    val fileName: String,//资料附件文件名称
    val attachUrl: String,//资料附件链接
    val videoTime: Int,//资料附件视频时长
    val fileSize: Int,//资料附件文件大小
    var isChecked: Boolean = false,//是否选中
)
