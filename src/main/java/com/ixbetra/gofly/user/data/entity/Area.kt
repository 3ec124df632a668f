/*
 * Area record in which only city and town may be null.
 */
package com.ixbetra.gofly.user.data.entity

data class Area(
    val code: String, val prov: String, val city: String?, val town: String?,
    val longitude: String, val latitude: String, val sort: String, val areaLevel: String
)
