/*
 * Expandable group that holds GamePerson children and reports HEADER (0) for both item type and
 * level.
 */
package com.ixbetra.gofly.game.data.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Equality and hashCode use only name, so two groups with the same name are equal whatever
 * children they hold.
 */
data class GamePersonGroup(val name: String = "") : AbstractExpandableItem<GamePerson>(), MultiItemEntity {
    override fun getItemType(): Int {
        return GamePerson.HEADER
    }

    override fun getLevel(): Int {
        return GamePerson.HEADER
    }
}
