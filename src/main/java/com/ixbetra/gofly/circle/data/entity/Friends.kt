/*
 * Friend entry that the pinyin index library sorts and groups by its display name through
 * getTarget.
 */
package com.ixbetra.gofly.circle.data.entity

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class Friends(
    val friendId: Long,
    val displayName: String,
    val headPortrait: String? = ""
) : BaseIndexPinyinBean() {

    override fun getTarget(): String {
        return displayName
    }

}
