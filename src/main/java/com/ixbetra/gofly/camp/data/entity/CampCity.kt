/*
 * Supplies province names to the pinyin index bar, and files entries with an empty code under "#"
 * rather than a pinyin letter.
 */
package com.ixbetra.gofly.camp.data.entity

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

class CampCity(val code: String, val prov: String) : BaseIndexPinyinBean() {
    init {
        // An empty code skips pinyin conversion, so the tag is set to "#" here.
        setBaseIndexTag(if (code.isEmpty()) "#" else super.getBaseIndexTag())
    }

    override fun getTarget(): String = prov

    override fun isNeedToPinyin(): Boolean = code.isNotEmpty()

    override fun getSuspensionTag(): String = if (code.isEmpty()) "#" else super.getSuspensionTag()
}
