/*
 * Describes one match item by its names, ids, current round, result type and two string lists, one
 * for referees and one for referee leaders.
 */
package com.ixbetra.gofly.score.data.entity

/**
 * All fields are read-only and non-null; id is an Int while matchItemId and matchId are Long.
 */
data class ItemDetail(val matchResultType: Int,
                      val refereeLeader: List<String>,
                      val round:Int,//当前轮次
                      val matchItemId:Long,
                      val matchName:String,
                      val matchItemName:String,
                      val id:Int,
                      val referee:List<String>,
                      val matchId:Long
)
