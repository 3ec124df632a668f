/*
 * Models one stage, identified by id and name, together with its list of schedule items.
 */
package com.ixbetra.gofly.game.data.entity

data class Schedule(
    val id: Int,
    val stageName: String,
    val match01StageResultList: List<ScheduleItem>,
) {
    /**
     * Each item holds a numeric attach type, a name and a URL.
     */
    data class ScheduleItem(
        val id: Int,
        val attachType: Int,
        val attachName: String,
        val attchUrl: String,
    )
}
