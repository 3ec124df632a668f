/*
 * Fills a grid of group members with avatars and names. Trailing cells become add or delete icons,
 * depending on whether the viewer created the group and on the group type.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GroupMemberGridAdapter(data: List<GroupMember>, private var isCreated: Boolean, private var groupType: Int) : BaseQuickAdapter<GroupMember, BaseViewHolder>(R.layout.layout_group_header_item,data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: GroupMember) {
        val tv = holder.getView<TextView>(R.id.mTitleTv)
        // Cells are chosen by position counted from the end. For a creator with five items,
        // positions 0–2 show members, 3 shows the add icon and 4 the delete icon. A non-creator
        // gets an add icon at the last position only when groupType is 0. Items bound at icon
        // cells are never shown, so data must end with that many placeholders.
        when {
            (holder.adapterPosition == itemCount - 1 && isCreated) -> {
                // Clearing the title stops a recycled cell from showing an old nickname under an
                // icon.
                tv.text = ""
                holder.setImageResource(R.id.mHeaderIv, R.drawable.icon_btn_deleteperson)
            }
            (isCreated && holder.adapterPosition == itemCount - 2) || (!isCreated&&holder.adapterPosition == itemCount - 1&&groupType==0) -> {
                tv.text = ""
                holder.setImageResource(R.id.mHeaderIv, R.drawable.jy_drltsz_btn_addperson)
            }
            else -> {
                tv.text = item.groupUserNickname
                holder.getView<ImageView>(R.id.mHeaderIv).load(
                    "https://files.example${item.headPortrait}",
                    R.drawable.default_useravatar
                )
            }
        }
    }
}
