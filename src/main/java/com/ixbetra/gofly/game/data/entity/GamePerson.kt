/*
 * Person row for a multi-type list. A real entry reports ITEM. A placeholder from itemHeader
 * reports ITEM_HEADER because its userId is -1. HEADER is reported by the group types.
 */
package com.ixbetra.gofly.game.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GamePerson(
    val matcherName: String,
    val sex_type: String?,
    val age: Int?,
    val userId: Long?,
    val prov: String?,
    val birthday: String?
) : MultiItemEntity {

    companion object {
        private const val ITEM_HEADER_VALUE: Long = -1
        /**
         * A getter, so each access builds a new placeholder.
         */
        val itemHeader: GamePerson get() = GamePerson("", "", 1, ITEM_HEADER_VALUE, "", "")
        const val HEADER = 0
        const val ITEM_HEADER = 1
        const val ITEM = 2
    }

    override fun getItemType(): Int {
        // A userId of null also gives ITEM, since null never equals -1.
        return if (userId == ITEM_HEADER_VALUE) ITEM_HEADER
        else ITEM
    }
}
