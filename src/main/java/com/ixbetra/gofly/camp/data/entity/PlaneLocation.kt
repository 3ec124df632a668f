/*
 * Holds one aircraft's reported position and state. The map position is read through latLng, which
 * uses the corrected coordinates rather than the raw lat and longit.
 */
package com.ixbetra.gofly.camp.data.entity

import com.amap.api.maps.model.LatLng

data class PlaneLocation(
    val vehicleCode: String, //飞行器编号
    val speed: Double,
    val vehicleName: String,//飞行器名称
    var reportTime: String,
    var derivePos: String,
    var vehicleTypeName: String?,
    var vehicleType: String,
    var height: String,
    var status: String,//飞行状态
    var lat: Double,
    var longit: Double,
    var marsLat: Double, //修正后 lat
    var marsLng: Double, //修正后 lng
    val source: String
) {
    /**
     * A new LatLng is built on each read, so it follows later changes to marsLat and marsLng.
     */
    val latLng: LatLng
        get() = LatLng(marsLat, marsLng)
}
