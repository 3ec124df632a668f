/*
 * Lists nationality names and puts a selected icon to the right of each row whose name equals
 * selectedName.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 国籍adapter
 *
 * @param memberCardTypes 国籍名称
 * @param selectedName 已选国籍名称
 */
class CountryAdapter(memberCardTypes: List<SimpleData>, private val selectedName: String)
    : BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout.layout_member_card_type_item, memberCardTypes) {

    override fun convert(helper: BaseViewHolder, item: SimpleData) {
        helper.setText(R.id.mTypeNameTv, item.name )
        // Matching is by exact name text, so every duplicate name gets the icon and a name that
        // differs in case or spacing gets none. The else branch clears any icon left on a reused
        // row.
        if (item.name == selectedName) {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext, R.drawable.common_ic_selected), null)
        } else {
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null)
        }
    }
}
