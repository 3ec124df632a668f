/*
 * Immutable pair of an id and an item name, compared by value.
 */
package com.ixbetra.gofly.game.data.entity

data class RelevancyItem(
    val id: String,
    val itemName: String
)
