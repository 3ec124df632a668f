/*
 * Holds one registration application as an immutable value: applicant contact details, equipment
 * brand and serial numbers, area and status.
 */
package com.ixbetra.gofly.record.entity

/**
 * Generated equals and hashCode compare all twenty-one properties, and every one is a non-null
 * type.
 */
data class SingleRecordApply(
    val id: Int,
    val registerNumber: String,
    val username: String,
    val companyName: String,
    val address: String,
    val name: String,
    val contactPhone: String,
    val brandName: String,
    val dateOfProduction: String,
    val brandNo: String,
    val dealer: String,
    val fuselageSerialNumber: String,
    val wingSerialNumber: String,
    val engineSerialNumber: String,
    val equipmentPhoto: String,
    val brandType: String,
    val area: String,
    val areaCode: String,
    val status: String,
    val statusName: String,
    val createTime: String
)
