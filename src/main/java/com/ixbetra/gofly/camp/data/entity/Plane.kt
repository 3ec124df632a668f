/*
 * Pairs a required vehicle code with a vehicle name that may be null.
 */
package com.ixbetra.gofly.camp.data.entity

data class Plane(
    val vehicleCode: String,
    val vehicleName: String?
)
