/*
 * Lists sport types for single choice in the member card type row layout, marking the row whose id
 * equals selectedId.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SportTypeAdapter(sportTypes: List<SportType>,private val selectedId:Long) : BaseQuickAdapter<SportType,BaseViewHolder>(
    R.layout.layout_member_card_type_item,sportTypes){
    override fun convert(helper: BaseViewHolder, item: SportType) {
        // The description is trimmed before display, so leading or trailing whitespace from the
        // data never shows.
        helper.setText(R.id.mTypeNameTv,item.descip.trim())
        // The clearing branch keeps recycled rows from showing an old mark.
        if (item.id == selectedId)
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.drawable.common_ic_selected),null)
        else
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
    }
}
