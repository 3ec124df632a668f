/*
 * Lists local disease-control offices and puts a selected icon to the right of the one whose id
 * equals selectedId. The given list is copied with toMutableList before it goes to the base
 * adapter.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Isoc
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc : 常住地疾控
 */
class LocalIsocAdapter(datas: List<Isoc>, private val selectedId: Long)
    : BaseQuickAdapter<Isoc, BaseViewHolder>(R.layout.layout_member_card_type_item, datas.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: Isoc) {
        helper.setText(R.id.mTypeNameTv, item.name)
        // Matching is by id. The else branch clears any icon a reused row may still show.
        if (item.id == selectedId) {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null)
        }
    }
}
