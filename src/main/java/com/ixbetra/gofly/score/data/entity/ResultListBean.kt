package com.ixbetra.gofly.score.data.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements Serializable so it can be passed whole between components; every nested field type is
 * serializable too. Only resultId and round are non-null.
 */
data class ResultListBean(
    val resultId: Int,
    var result: String?, //成绩
    var spanTime: BigDecimal?,//用时
    var deduction: Double?,//扣分
    var lapsNum: Double?,//扣分圈
    var quantity: Double?, //数量
    val isFoul: Int?, //是否犯规
    val foulNote: String?, //犯规说明 null 或者 文字
    val round: Int //轮次
) : Serializable
