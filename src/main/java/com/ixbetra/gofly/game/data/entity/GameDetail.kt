/*
 * Holds a game id and a tree of items whose children may nest further.
 */
package com.ixbetra.gofly.game.data.entity

class GameDetail(val id: Long, val itemsVO: List<GameItems>) {
    /**
     * children is null when an item has no nested list, so callers must check before walking it.
     */
    data class GameItems(val id: String, val pid: String, val itemName: String, val children: List<GameItems>?)
}
