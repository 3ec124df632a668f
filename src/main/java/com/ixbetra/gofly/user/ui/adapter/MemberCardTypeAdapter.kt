/*
 * Lists member card types for single choice and draws a check mark at the right end of the row
 * whose id equals the selectedId given at construction.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.MemberCardType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 选择会员卡类型适配器
 */
class MemberCardTypeAdapter(memberCardTypes: List<MemberCardType>,private val selectedId:Long) :
    BaseQuickAdapter<MemberCardType, BaseViewHolder>(R.layout.layout_member_card_type_item,memberCardTypes){

    override fun convert(helper: BaseViewHolder, item: MemberCardType) {
        helper.setText(R.id.mTypeNameTv,item.name)
        // Both branches set the drawables because rows are recycled; without clearing, a reused
        // row would keep a stale check mark.
        if (item.id == selectedId)
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.drawable.common_ic_selected),null)
        else
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
    }
}
