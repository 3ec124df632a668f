/*
 * Holds one circle record; only id, groupName, groupCover, headPortrait and bulletin are mutable.
 */
package com.ixbetra.gofly.main.data.entity

data class HomeCircle(
    var id: Long = 0,
    var groupName: String,
    var groupCover: String?,
    var headPortrait: String,
    val groupType: Int,
    val description: String,
    val joinStatus: Int,
    var bulletin: String?
) {
    /**
     * Any nonzero joinStatus, including negatives, counts as joined.
     */
    fun hasJoin(): Boolean {
        return joinStatus != 0
    }
}
