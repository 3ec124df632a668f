/*
 * Pairs an integer flag with an optional matched group, which has a name and an id, and may be
 * null.
 */
package com.ixbetra.gofly.game.data.entity

data class CheckInMatchResult(val flag: Int,
                              val group: GroupBean?)
{
    data class GroupBean(val group_name:String,val id:Long)
}
