package com.ixbetra.componentservice.data.entity

/**
 *@Description:运动项目
 */
data class SportType(
    val id:Long,
    val createDate : String,
    val code : String,
    val descip : String,
    val headPortrait: String,
    val coverPicture: String,
    val description:String?,
    var isChecked : Boolean = false
)
