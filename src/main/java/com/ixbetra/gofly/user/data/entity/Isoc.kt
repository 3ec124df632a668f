/*
 * Immutable record of a named entity with its type, Area, contact details, identification flag and
 * string-typed timestamps.
 */
package com.ixbetra.gofly.user.data.entity

data class Isoc(
    val id: Long,
    val name: String,
    val companyType: String,
    val area: Area,
    val contactName: String,
    val contactPhone: String,
    val pois: String,
    val email: String,
    val isIdentified: Boolean,
    val address: String,
    val createTime: String,
    val updateTime: String,
)
