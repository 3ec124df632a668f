package com.ixbetra.gofly.user.data.entity

/**
 * 会员
 */
data class VipMember (
    val id: Long,  // 主键ID
    val name: String,  // 简拼
    val birthDay: String?,  // 出生日期
    val groupName: String,  // 所属项目团队
    val header: String,  // 头像
    val memberNo: String?,  // 会员号
    val memberType: String,  // 会员类型ID
    val memberTypeName: String,  // 会员类型名称
    val projectName: String,  // 项目名称
    val nationality: String?,  // 国籍
    val career: String?,  // 职业
    val type: Int,  // 会员类型
    val sex: String,  // 性别（ 男 ：MALE， 女 ：FEMALE）
    val credentialsType: String,  // 证件号类型
    val credentialsNumber: String,  // 证件号
    val credentialsNumberName: String,  // 证件类型名称
    val contactPhone: String,  // 联系电话
    val contactName: String?,  // 联系人
    val area: String,  // 所属区域户籍
    val areaName: String?,  // 所属区域户籍名称
    val address: String,  // 地址
    val applicationDate: String,  // 申请日期
    val comeInDate: String?,  // 加入日期
    val endDate: String?,  // 失效日期
    val pay: Int,  // 是否收费（ 付费 2， 不付费 1）
    val flag: Int,  // 是否临时加入的（ 1 否， 0 是）
    val del: Int,  // 是否已删除（ 1 否， 0 是）
    val ckeckFlag: Int,  // 审核标志（ 1 审核通过， 2 审核不通过， 3 待审核）
    val paragliderNumber: String?,  // 滑翔证编号
    val level: String?,  // 教练等级
    val hangingNumber: String?,  // 吊牌编号
    val coach: String?,  // 教练
    val memberApplicaytionId: Int,  // 入会申请ID
    val payApplicationId: Int,  // 缴费申请ID
    val companyId: Long,  // 公司ID
    val photo: String?,  // 文件Id
    val resume: String?,  // 教练资质
    val invoiceTitle: String?,  // 发票抬头
    val dutyParagraph: String?,  // 税号
    val bankOfDeposit: String?,  // 开户行
    val cardNo: String?,  // 开户卡号
    val companyName: String?,  // 公司名称
    val named: String?  // 备注名
)
