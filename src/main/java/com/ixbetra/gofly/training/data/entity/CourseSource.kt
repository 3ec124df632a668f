package com.ixbetra.gofly.training.data.entity

/**
 *课程资料实体类
 */
data class CourseSource(
    val id: Int,
    val resourceName: String,//资料名称
    val resourceCover: String,//资料封面
    val resourceType: Int,//资料类型
    val attachCount: Int,//资料附件数量
    val attCount: Int,//资料附件数量
    val description: String,//资料描述

    val resourceKindId: Int,//资料目录id

)
