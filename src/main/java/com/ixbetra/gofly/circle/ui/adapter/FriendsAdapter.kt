/*
 * Lists friends in swipeable rows. Tapping the row content or the revealed delete button passes
 * the bound Friends item to the one listener set through setOnClickAndDeleteItemListener.
 */
package com.ixbetra.gofly.circle.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Friends
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class FriendsAdapter() : BaseQuickAdapter<Friends, BaseViewHolder>(R.layout.layout_friends_list_item) {

    /**
     * Stays null until a listener is set, and the safe calls silently drop taps made before then.
     */
    private var listener: OnDeleteItemListener? = null

    override fun convert(holder: BaseViewHolder, item: Friends) {
        holder.getView<ImageView>(R.id.mHeaderIv).load("https://files.example${item.headPortrait}")
        // Click listeners are attached again on every bind, so a recycled row reports the item it
        // currently shows.
        holder.getView<RelativeLayout>(R.id.content).setOnClickListener {
            listener?.onClick(item)
        }
        holder.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            listener?.onDelete(item)
            // The swipe menu closes after the delete callback, so the row does not stay swiped
            // open whether or not the listener removes the item.
            holder.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout).quickClose()
        }
        holder.setText(R.id.mTitleTv, item.displayName)
    }

    fun setOnClickAndDeleteItemListener(listener: OnDeleteItemListener) {
        this.listener = listener
    }

    interface OnDeleteItemListener {
        fun onDelete(friend: Friends)
        fun onClick(friend: Friends)
    }
}
