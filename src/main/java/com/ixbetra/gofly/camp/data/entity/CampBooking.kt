/*
 * Holds one booking of a camp activity as immutable data, with nullable fields for values that may
 * be absent.
 */
package com.ixbetra.gofly.camp.data.entity

/**
 * The state is a bare Int code, and all times are kept as strings rather than dates.
 */
data class CampBooking(
    val id: String,
    val campActivityId: String,
    val userId: Long, //用户id
    val userName: String,
    val phone: String,
    val number: Int,
    val thumbnail: String?,
    val bespokeTime: String?,
    val state: Int,
    val createTime: String,
    val companyName: String?,
    val campActivityTitle: String?
)
