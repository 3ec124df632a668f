/*
 * Carries a name, label and value with a mutable checked state, shown as one row type in a
 * multi-type list.
 */
package com.ixbetra.gofly.game.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ExtraCheckBean (
    val name: String,
    val label: String,
    val value: String,
    var isChecked: Boolean
): MultiItemEntity {
    override fun getItemType(): Int = 3
}
