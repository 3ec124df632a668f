/*
 * Holds one booking record; generated equals, hashCode and copy use all ten properties.
 */
package com.ixbetra.gofly.game.data.entity

data class MyBooking(
    val matchSite:String,
    val createTime:String,
    val matchName:String,
    val ticketNum: Int,
    val mobile:String,
    val id:Int,
    val matchTime:String,
    val sex:String,
    val age:Int,
    val viewName:String
)
