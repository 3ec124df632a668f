/*
 * Holds one member row's role, matcher, group and position fields for a multi-type list adapter.
 */
package com.ixbetra.gofly.game.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

//mine room person entity
data class GroupMember(
        var roleName: String,
        var roleType: String?,
        var matcherName: String = "",
        var groupid: String = "",
        var groupmemId: String? = "",
        var position: Int
)
    : MultiItemEntity {
    /**
     * Every member reports view type 1.
     */
    override fun getItemType(): Int {
        return 1
    }

}
