/*
 * Holds a match's name, image link, and start and end times stored as numbers.
 */
package com.ixbetra.gofly.game.data.entity

data class MyJudge(
    val id: Long,
    val link_image: String,
    val match_start_time: Long,
    val match_end_time: Long,
    val match_name: String
)
