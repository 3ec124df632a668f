/*
 * Lists license renewal entries with project name, license number and validity range. It registers
 * the edit icon as a child click, so the base adapter's item-child click listener receives taps on
 * it.
 */
package com.ixbetra.gofly.user.ui.adapter

import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberCardInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc : 换证项目列表
 */
class ExtensionItemAdapter(memberCardInfos: List<MemberCardInfo>)
    : BaseQuickAdapter<MemberCardInfo, BaseViewHolder>(R.layout.layout_extension_item, memberCardInfos) {
    override fun convert(helper: BaseViewHolder, item: MemberCardInfo) {
        // Both times are formatted with FORMAT_SHORT and joined with a hyphen, giving "start-end".
        val startTime = DateUtils.convertTime(item.startTime, DateUtils.FORMAT_SHORT)
        val endTime = DateUtils.convertTime(item.endTime, DateUtils.FORMAT_SHORT)
        helper.setText(R.id.mProjectNameTv, item.motionTypeName)
                .setText(R.id.mCardNoTv, item.licenseNo)
                .setText(R.id.mCardValidityTv, "$startTime-$endTime")
                .addOnClickListener(R.id.mEditIv)
    }
}
