/*
 * Holds one vehicle's codes, owning company, contact details and status text, plus optional
 * position data.
 */
package com.ixbetra.gofly.camp.data.entity

/**
 * All four coordinate fields are nullable Strings, so a vehicle with no reported position still
 * fits this type.
 */
data class MyPlane(
    val vehicleCode: String,
    val vehicleName: String,
    val terminalCode: String,
    val simCode: String,
    val companyId: String,
    val companyName: String,
    val contacts: String,
    val contactsNumber: String,
    val statusString: String,
    val longit: String?,//经度
    val lat: String?,//纬度
    val marsLat: String?,//火星纬度
    val marsLng: String?,//火星经度
    val vehicleType: String,
    val vehicleTypeName: String
)
