/*
 * Shows each member type's name in its row and registers the apply view mApplyTv with the library
 * through setNestView on every bind.
 */
package com.ixbetra.gofly.user.ui.adapter

import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberTypeAdapter(data: List<MemberType>):
    BaseQuickAdapter<MemberType,BaseViewHolder>(R.layout.layout_member_type_item,data){

    override fun convert(helper: BaseViewHolder, item: MemberType) {
        helper.setText(R.id.mTypeNameTv,item.name)
            .setNestView(R.id.mApplyTv)
    }
}
