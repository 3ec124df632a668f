/*
 * Eight integer totals of span times, count and flight hours in one value object.
 */
package com.ixbetra.gofly.license.data.entity

data class FlyData(
    val yearSpanTime:Int,
    val monthSpanTime: Int,
    val newSpanTime: Int,
    val oldSpanTime: Int,
    val totalCount: Int,
    val totalSpanTime:Int,
    val frontFlightHours: Int,
    val backFlightHours: Int
)
