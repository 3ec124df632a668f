/*
 * Holds one camp record as returned to the app: company and contact details, the boundary and
 * centre point each stored twice as strings (wgs84 and gcj02), the fence shape chosen by type,
 * engagement counts and a list of adverts. Camp and its nested Advert both implement Serializable,
 * so a whole Camp, adverts included, can go through Java serialization. isCircle is the one place
 * that turns the numeric type into a fence-shape decision.
 */
package com.ixbetra.gofly.camp.data.entity

import java.io.Serializable

/**
 * Description: Camp 数据类，营地相关的字段信息
 *
 */
data class Camp(
    val companyId: Long,                            // 公司 ID
    val superiorCompanyName: String,                // 上级公司名称
    val points: String?,                            // 营地边界点 wgs84
    val marPoints: String?,                         // 营地边界点 gcj02
    val height: String,                             // 限高
    val companyName: String,                        // 公司名称
    val email: String,                              // 邮箱
    val areaCode: String,                           // 区号
    val smallUrl: String?,                          // 小图标地址
    val addr: String,                               // 地址
    val areaName: String?,                          // 区域名称
    val contactName: String,                        // 联系人名称
    val contactPhone: String,                       // 联系电话
    val airspaceStartTime: String,                  // 空域开始时间
    val airspaceEndTime: String,                    // 空域结束时间
    val equipmentInfo: String,                      // 设备信息
    val projectInfo: String?,                       // 项目信息
    val staffInfo: String,                          // 员工信息
    val descs: String?,                             // 空域描述
    val starClass: String?,                         // 星级
    val point: String,                              // wgs84 的坐标点
    val marPoint: String,                           // gcj02 的坐标点
    val distance: Double,                           // 与定位的距离
    val url: String?,                               // 营地列表页的图片地址
    val area: Double,                               // 区域面积
    val radius: String,                             // 电子围栏半径
    val type: Int,                                  // 类型 0=多边形围栏;1=圆形围栏
    val detailUrl: String?,                         // 营地详情图片地址
    val clickCount: Int?,                           // 点击数量
    val likeCount: Int?,                            // 点赞数量
    val messageCount: Int?,                         // 留言数量
    val favoriteCount: Int?,                        // 收藏数量
    val shareCount: Int?,                           // 分享数量
    val adverts: List<Advert>?,                     // 广告信息
) : Serializable {

    // Each advert in adverts must itself be Serializable, otherwise serializing a Camp that holds
    // adverts would fail with NotSerializableException. Only title may be null.
    data class Advert(
        val id: String,
        val campId: String,
        val url: String,
        val advertComeInUrl: String,
        val title: String?,
        val createTime: String
    ) : Serializable

    // type 的值，0=是多边形围栏，1=是圆形围栏
    fun isCircle(): Boolean {
        // Only the exact value 1 counts as a circle; 0 or any other number, such as 2, returns
        // false, so the camp is handled as a polygon fence.
        return type == 1
    }
}
