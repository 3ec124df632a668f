/*
 * Lists member card projects for single choice in the same row layout as the card type list,
 * marking the row whose name matches selectedName.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Project
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 会员卡项目适配器
 */
class ProjectAdapter(datas: List<Project>, private val selectedName:String):BaseQuickAdapter<Project,BaseViewHolder>(R.layout.layout_member_card_type_item,datas){
    override fun convert(helper: BaseViewHolder, item: Project) {
        helper.setText(R.id.mTypeNameTv,item.name)
        // Selection is by name equality, so every project sharing the selected name gets a mark;
        // the else branch clears marks left on recycled rows.
        if (item.name == selectedName)
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.drawable.common_ic_selected),null)
        else
            helper.getView<TextView>(R.id.mTypeNameTv).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
    }
}
