/*
 * Holds one appeal record; the data class compares, hashes and copies by all eleven non-null
 * fields.
 */
package com.ixbetra.gofly.score.data.entity

data class Appeal(
    val id: Int,
    val user_name: String,
    val state: Int,
    val solved_id: Int,
    val match_item_id: Long,
    val match_name: String,
    val appeal_note: String,
    val match_id:  Long,
    val match_item_name: String,
    val joiner_name:String,
    val create_time: String
)
