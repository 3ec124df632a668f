/*
 * Pairs a URL with its type, both kept as plain strings.
 */
package com.ixbetra.gofly.game.data.entity

data class ScheduleUrl(
    val urlType: String,
    val url: String
)
