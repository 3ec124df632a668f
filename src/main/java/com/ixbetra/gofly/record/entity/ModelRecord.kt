/*
 * Immutable holder of one record's sixteen non-null values, with no logic of its own; dates and
 * photo fields stay plain Strings and are never parsed or checked.
 */
package com.ixbetra.gofly.record.entity

data class ModelRecord(
    val id: Int,
    val username: String,
    val companyName: String,
    val address: String,
    val name: String,
    val contactPhone: String,
    val businessLicensePhoto: String,
    val undertakingPhoto: String,
    val certificationPhoto: String,
    val brandType: String,
    val brandTypeName: String,
    val brandNo: String,
    val equipmentPhoto: String,
    val status: String,
    val statusName: String,
    val createTime: String
)
