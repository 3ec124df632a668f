/*
 * Holds seven immutable strings: vehicleCode and oldVehicleCode beside the vehicle's name, type,
 * terminal and SIM.
 */
package com.ixbetra.gofly.camp.data.protocol

data class EditPlaneReq(
    val vehicleCode: String,
    val vehicleName: String,
    val vehicleType: String,
    val vehicleTypeName: String,
    val terminalCode: String,
    val simCode: String,
    val oldVehicleCode: String
)
