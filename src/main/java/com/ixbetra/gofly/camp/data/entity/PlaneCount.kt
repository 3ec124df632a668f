/*
 * Holds a company's flight totals with a mutable list of per-aircraft figures that callers may
 * change after construction.
 */
package com.ixbetra.gofly.camp.data.entity

data class PlaneCount(
    val companyName: String?,
    val companyId: String?,
    val standby1: String?,
    val standby1Name: String?,
    val airVehicles: MutableList<AirVehiclesBean>,
    val totalMinute: Int,
    val totalCount: Int,
    val totalmile: Double,
    val mileCount: Int,
) {
    /**
     * One aircraft's entry, keeping real and total counts and minutes side by side.
     */
    data class AirVehiclesBean(
        val airVehicleId: String,
        val airVehicleName: String,
        val realCount: Int,
        val realMinute: Int,
        val totalCount: Int,
        val totalmile: Double,
        val totalArea: Int,
        val totalMinute: Int
    )
}
