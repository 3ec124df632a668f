/*
 * Lists chargeable items and puts a selected icon to the right of the name whose code equals
 * selectedId.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc : 收费项目列表
 */
class ChargeGameAdapter(chargeGames: List<ManagerMatch>, private val selectedId: Long)
    : BaseQuickAdapter<ManagerMatch, BaseViewHolder>(R.layout.layout_member_card_type_item, chargeGames) {
    override fun convert(helper: BaseViewHolder, item: ManagerMatch) {
        helper.setText(R.id.mTypeNameTv, item.name)
        // Both branches set the drawable explicitly; otherwise a recycled row would keep the icon
        // from the item it showed before.
        if (item.code == selectedId) {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null)
        }
    }
}
