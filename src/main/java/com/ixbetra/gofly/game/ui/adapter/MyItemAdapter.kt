/*
 * Binds each MyGameItem row: its name, a state label whose text and colour are chosen from
 * item.state, and a swipe menu whose left swipe follows canSwipe. Taps on the row body and on the
 * cancel button are passed, with the bound item, to the one listener registered through
 * setOnCancelGameItemListener. Until that listener is set, both taps do nothing.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * Description  赛事报名item
 */
class MyItemAdapter(private val canSwipe: Boolean) : BaseQuickAdapter<MyGameItem, BaseViewHolder>(R.layout.layout_game_my_item) {
    /**
     * A later call to setOnCancelGameItemListener replaces this listener, so only one receiver
     * gets the callbacks.
     */
    private var listener: OnCancelGameItemListener? = null

    override fun convert(holder: BaseViewHolder, item: MyGameItem) {

        holder.setText(R.id.mItemNameTv, item.matchItem)

        val stateTv = holder.getView<TextView>(R.id.mStateTv)
        // Any non-null state not in the list, such as an unexpected server value, reaches else and
        // looks the same as "auditing".
        when (item.state) {
            "unsubmit" -> {
                stateTv.text = "尚未提交"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_dark))
            }
            "auditing" -> {
                stateTv.text = "等待审核"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_yellow_light))
            }
            "pass" -> {
                stateTv.text = "通过"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_green))
            }
            "unpass" -> {
                stateTv.text = "未通过"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_red_light))
            }
            "tohelper" -> {
                stateTv.text = "助手"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_green))
            }
            // no state: the label is cleared
            null -> {
                // The text colour is not reset here, so it keeps the colour last set on this
                // recycled view.
                stateTv.text = ""
            }
            else -> {
                stateTv.text = "等待审核"
                stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_yellow_light))
            }
        }

        val swipeMenuLayout = holder.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
        // This is set on every bind because holders are recycled; canSwipe is fixed per adapter,
        // so every row gets the same value.
        swipeMenuLayout.setLeftSwipe(canSwipe)
        // The click listeners are set again on each bind so the lambdas capture the item now
        // shown, not the one a recycled holder showed before.
        holder.getView<LinearLayout>(R.id.content).setOnClickListener {
            listener?.onClickGameItem(item)
        }
        holder.getView<TextView>(R.id.mBtnCancel).setOnClickListener {
            listener?.onCancelGameItem(item)
            // The menu is closed only after the listener has been told about the cancel.
            swipeMenuLayout.quickClose()
        }
    }

    fun setOnCancelGameItemListener(listener: OnCancelGameItemListener) {
        this.listener = listener
    }

    /**
     * Both callbacks receive the bound item, so one implementation handles row taps and cancel
     * taps.
     */
    interface OnCancelGameItemListener {
        fun onCancelGameItem(myGameItem: MyGameItem)
        fun onClickGameItem(myGameItem: MyGameItem)
    }

}
