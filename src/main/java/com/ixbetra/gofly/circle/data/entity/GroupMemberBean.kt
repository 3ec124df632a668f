package com.ixbetra.gofly.circle.data.entity

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

/**
 * A row of the member picker; canChecked false marks a row that can't be toggled (already a member).
 */
data class GroupMemberBean(
    val userId: Long,
    val groupUserNickname: String,
    val headPortrait: String,
    val canChecked: Boolean = true
) : BaseIndexPinyinBean() {

    /**
     * isChecked is declared in the body, so equals, hashCode and copy ignore it. Two rows
     * differing only in checked state compare equal.
     */
    var isChecked: Boolean = false

    /**
     * The index bar sorts and groups members by the pinyin of their circle nickname.
     */
    override fun getTarget(): String {
        return groupUserNickname
    }
}
