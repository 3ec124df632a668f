package com.ixbetra.gofly.license.data.entity

/**
 * 飞行执照相关信息
 *
 */
data class UmLicense(
    val actionFlag: Int,
    val address :String,// 地址
    val applyTime :String,// 申请时间
    val areaCode :String ?,// 省市县地区代码
    val area :String, //  省市县地区代码名称
    val auditDescription :String,// 最后审核意见
    val lastAuditDescription :String,// 历史最后审核意见
    val auditTime :String,// 审核时间
    val auditorId :Int,// 审核人id
    val auditorName :String,// 审核人姓名
    val auditStatus :String,// 审核状态
    val birthday :String,// 生日
    val checkerId :Int,// 查验人id
    val checkerName :String,// 查验人姓名
    val coachEndTime :String,// 教官资质有效期end
    val coachId :Int,// 教官id
    val coachName :String,// 教官姓名
    val coachStartTime :String,// 教官资质有效期start
    val country :String,// 国家
    val createTime :String,// 创建时间
    val credentialsNumber :String,// 证件号
    val credentialsType :String?,// 证件类型
    val email :String,// 邮箱
    val ethnicityCode:String,// 民族
    val fullName :String,// 姓名
    val id : Int?, // 飞行执照id
    val identity :String,// 身份证
    val sexName: String,// 性别名称
    val cityName: String,//城市
    val isDel:Boolean,// 是否删除
    val level :String,// 等级
    val licenseNo :String,// 执照号
    val licensePhoto :String,// 证件照
    val licenseValidEnd :String,// 执照有效期end
    val licenseValidStart :String,// 执照有效期 start
    val licenseStatus :String,// 执照状态
    val licenseStatusName :String,// 执照状态名称
    val mobile :String,// 手机号
    val sex :String,// 性别
    val source :Int, // 来源
    val sportCode :String,// 运动代码
    val agencyName :String,// 机构名称
    val groupPhoto :String?,// 合照
    val urgentBloodType :String,// 血型
    val urgentContactName :String,// 紧急联系人名字
    val urgentContactPhone :String,// 紧急联系人手机号
    val userId :Long,// 用户id
    val isCoach :Boolean,// 是否是教官
    val lastAuditStatus :String?// 历史最后审核状态
)
