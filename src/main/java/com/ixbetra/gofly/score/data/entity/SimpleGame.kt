/*
 * Pairs a match and one of its items, each by id and name.
 */
package com.ixbetra.gofly.score.data.entity

data class SimpleGame(
    val matchId: Long,
    val matchItemId: Long,
    val matchName: String,
    val matchItemName: String
)
