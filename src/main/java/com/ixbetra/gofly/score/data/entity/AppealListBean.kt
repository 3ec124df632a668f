/*
 * Pairs each initial value of one round's joiner result with its appeal value, for result, span
 * time and laps number.
 */
package com.ixbetra.gofly.score.data.entity

import java.math.BigDecimal

/**
 * Round and joinerResultId are fixed, while the six paired values are nullable and can be
 * reassigned after construction.
 */
data class AppealListBean(val round:Int,
                          val joinerResultId:Int,
                          var initResult:Double?,
                          var appealResult:Double?,
                          var initSpanTime: BigDecimal?,
                          var appealSpanTime: BigDecimal?,
                          var initLapsNum:Double?,
                          var appealLapsNum:Double?
)
