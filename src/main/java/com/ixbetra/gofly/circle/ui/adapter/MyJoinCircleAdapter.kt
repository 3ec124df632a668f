/*
 * Binds joined circles to rows showing the circle name and the group head image from the fixed
 * file host. It passes load the same arguments that the group list uses.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyJoinCircleAdapter() : BaseQuickAdapter<Groups, BaseViewHolder>(R.layout.layout_my_join_group_list_item) {
    override fun convert(holder: BaseViewHolder, item: Groups) {
        holder.getView<ImageView>(R.id.mHeaderIv).load(
            "https://files.example${item.headPortrait}",
            0,
            R.drawable.ic_default_circle_header,
        )
        holder.setText(R.id.mCircleNameTv, item.groupName)
    }
}
