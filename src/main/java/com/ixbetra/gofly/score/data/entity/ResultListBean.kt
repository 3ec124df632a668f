package com.ixbetra.gofly.score.data.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements Serializable so it can be passed whole between components; every nested field type is
 * serializable too. Only resultId and round are non-null.
 */
data class ResultListBean(
    val resultId: Int,
    val result: String?, //成绩
    val spanTime: BigDecimal?,//用时
    val deduction: Double?,//扣分
    val lapsNum: Double?,//扣分圈
    val quantity: Double?, //数量
    val isFoul: Int?, //是否犯规
    val foulNote: String?, //犯规说明 null 或者 文字
    val round: Int //轮次
) : Serializable
