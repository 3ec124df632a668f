/*
 * Tree node for a game item that carries signup flags and nests child items of the same type.
 */
package com.ixbetra.gofly.game.data.entity

import java.io.Serializable

/**
 * Being Serializable lets the whole tree travel as one object, so every element of children must
 * be serializable too.
 */
class GameItem(
    val id: String,
    val pid: String,
    val itemName: String,
    val pkDic: Int,
    val joinType: String?,
    val signup: Boolean,
    val mySign: Boolean,
    val matchId: Boolean,
    val matchJoinerId: String,
    val children: List<GameItem>?
) : Serializable
