package com.ixbetra.gofly.camp.data.entity

/**
 * 露营活动
 */
data class CampActivityBean(
    val operator: String?,
    val address: Any?,
    val allYear: Int?,
    val auditOpinion: String?,
    val auditTime: String?,
    val camp: Any?,
    val clickCount: Int?,
    val code: Any?,
    val createTime: String?,
    val favoriteCount: Int?,
    val likeCount: Int?,
    val messageCount: Int?,
    val orderCount: Int?,
    val otherList: Any?,
    val shareCount: Int?,
    val status: Int?,
    val updateTime: Any?,
    val id: Int,
    val title: String,
    val price: Double,
    val businessTime: String?,
    val beginTime: String,
    val endTime: String,
    val vehicleType: String,
    val activityType: Int,
    val activityTypeName: String,
    val vehicleName: String,
    val thumbnail: String,
    val backGroundUrl: String?,
    /**
     * 公司id
     */
    val companyId: Long,
    /**
     * 联系人
     */
    val contact: String?,
    /**
     * 联系电话
     */
    val phone: String?,
    /**
     * 摘要
     */
    val abstracts: String?,
    /**
     * 需注意
     */
    val attentions: String?,
    val coOrganizer: String?,
    val companyName: String?

)
