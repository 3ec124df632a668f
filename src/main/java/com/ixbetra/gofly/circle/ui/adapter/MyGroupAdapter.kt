/*
 * Binds each Groups item to a row showing the group name and its head image. The image comes from
 * the fixed file host, with the default circle drawable passed to load.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyGroupAdapter() : BaseQuickAdapter<Groups, BaseViewHolder>(R.layout.layout_my_group_list_item) {
    override fun convert(holder: BaseViewHolder, item: Groups) {
        holder.getView<ImageView>(R.id.mHeaderIv).load(
            "https://files.example${item.headPortrait}",
            0,
            R.drawable.ic_default_circle_header,
        )
        holder.setText(R.id.mTitleTv, item.groupName)
    }
}
