/*
 * Binds each Groups item to a circle row. It loads the head image from the fixed file host with a
 * default circle drawable, shows the group name, and turns the join label into either an enabled
 * join button or a disabled joined marker.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FlyCircleAdapter() : BaseQuickAdapter<Groups, BaseViewHolder>(R.layout.layout_group_list_item) {
    override fun convert(holder: BaseViewHolder, item: Groups) {
        holder.getView<ImageView>(R.id.mHeaderIv).load(
            "https://files.example${item.headPortrait}",
            R.drawable.ic_default_circle_header,
        )
        holder.setText(R.id.mCircleNameTv, item.groupName).addOnClickListener(R.id.mJoinTv)
        val tv = holder.getView<TextView>(R.id.mJoinTv)
        // Any joinStatus other than 1 leaves the button enabled, including unexpected values. The
        // tap then reaches the adapter's child click listener registered above.
        if (item.joinStatus != 1) {
            tv.text = "加入圈子"
            tv.isEnabled = true;
        } else {
            tv.text = "已加入"
            tv.isEnabled = false
        }
    }
}
