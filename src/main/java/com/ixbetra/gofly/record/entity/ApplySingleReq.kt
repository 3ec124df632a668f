/*
 * Immutable value of fifteen non-null Strings; nothing here parses dateOfProduction or validates
 * any field.
 */
package com.ixbetra.gofly.record.entity

/**
 * Generated equals compares all fifteen fields in declaration order.
 */
data class ApplySingleReq(
    val companyName: String,
    val address: String,
    val name: String,
    val contactPhone: String,
    val brandName: String,
    val dateOfProduction: String,
    val brandNo: String,
    val dealer: String,
    val brandType: String,
    val fuselageSerialNumber: String,
    val wingSerialNumber: String,
    val engineSerialNumber: String,
    val equipmentPhoto: String,
    val areaCode: String,
    val area: String
)
