/*
 * Holds one participant's entry for a match as read-only fields.
 */
package com.ixbetra.gofly.game.data.entity

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy or
 * generated toString.
 */
class SignUpOrSaveBean(
    val id: Long,
    val userId: Long,
    val matchId: Long,
    val joinerName: String,
    val userAccount: String,
    val state: String,
    val matchItem: String,
    val matchItemId: String,
    val joinerType: String,
    val pkSportType: Long,
    val pkDic: Long
)
