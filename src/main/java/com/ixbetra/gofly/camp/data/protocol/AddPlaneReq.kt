/*
 * Holds five immutable strings naming a vehicle, its type, terminal and SIM.
 */
package com.ixbetra.gofly.camp.data.protocol

data class AddPlaneReq(
    val vehicleName: String,
    val vehicleType: String,
    val vehicleTypeName: String,
    val terminalCode: String,
    val simCode: String
)
