/*
 * Immutable data holders for a match record, its attached files and three separate lists of
 * joining corps, with no logic beyond what Kotlin data classes generate.
 */
package com.ixbetra.gofly.game.data.entity

/**
 * Equality, hashCode, copy and toString cover every constructor property, including the nested
 * lists; the five nullable properties may be null rather than empty, so readers must check before
 * iterating, and all times stay unparsed strings.
 */
data class Game (val id: Long,
                 val linkImage: String,
                 val contactMan: String,
                 val contactPhone: String,
                 val matchSite: String,
                 val descip: String,
                 val auditMember: Boolean,
                 val signupStartTime: String,
                 val signupEndTime: String,
                 val matchStartTime: String,
                 val provinceName: String?,
                 val cityName: String?,
                 val matchEndTime: String,
                 val matchName: String,
                 val pkSportType: Long,
                 val sportTypeName: String,
                 val showState: String,
                 val attachesVO: List<Attach>?,
                 val topsort: Int,
                 val bookTicket : Boolean,
                 val joinCorps1VO: List<JoinCorps>?,
                 val joinCorps2VO: List<JoinCorps>?,
                 val joinCorps3VO: List<JoinCorps>?){
    /**
     * Nested without inner, so an instance holds no reference to its Game; matchId is an Int while
     * Game.id is a Long.
     */
    data class Attach(val id: Long,
                      val matchId: Int,
                      val filePath: String,
                      val fileName: String,
                      val name: String,
                      val busiType: String,
                      val createTime: String)

    /**
     * Which of the three lists an entry belongs to is kept only by its place in Game, not by any
     * field here.
     */
    data class JoinCorps(val id: Long,
                         val matchId: Int,
                         val corpName: String,
                         val unitType: String,
                         val createTime: String)
}
