package com.ixbetra.componentservice.data.entity

/**
 *成绩配置列表
 */
data class TestGrade (
    val classId: Int?,
    val email: String?,
    val errorNum: Int?,
    val fromId: Int?,
    val grade: String?,
    val headPic: String?,
    val nickName: String?,
    val password: String?,
    val qq: String?,
    val regTime: Long?,
    val rightNum: Int?,
    val roleId: Int?,
    val sex: String?,
    val telephone: String?,
    val userId: Int?,
    val userName: String?
)
