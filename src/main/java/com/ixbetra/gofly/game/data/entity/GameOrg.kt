/*
 * Organization entry for a selection list.
 */
package com.ixbetra.gofly.game.data.entity

/**
 * isChoose is the only mutable field, so selection changes in place.
 */
data class GameOrg(val id: Long, val name: String, var isChoose: Boolean = false)
