/*
 * Expandable top-level group of GroupMember children.
 */
package com.ixbetra.gofly.game.data.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Item type and level are both 0. Because name is var and drives equals and hashCode, renaming a
 * group changes its hash.
 */
data class Group(var name: String = "") : AbstractExpandableItem<GroupMember>(), MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }
}
