/*
 * Lists game items, each with an apply or cancel button and a nested list of child items built by
 * GameItemChildAdapter. Button taps on a top row go through the library's item child click
 * listener, which the owner sets. Taps in a nested list are turned into calls on the
 * OnCancelGameItemListener held here: cancel for items the user has already signed up to, confirm
 * otherwise.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameItemAdapter : BaseQuickAdapter<GameItem,BaseViewHolder>(R.layout.layout_game_item){  //项目adapter
    /**
     * This is read only when a nested button is tapped, so it may be set before or after rows are
     * bound.
     */
    private var listener:OnCancelGameItemListener? = null
    override fun convert(holder: BaseViewHolder, item: GameItem) {
        holder.setText(R.id.mItemNameTv,item.itemName)
                .setGone(R.id.mApplyTv,item.signup)
                .addOnClickListener(R.id.mApplyTv)
        val tv = holder.getView<TextView>(R.id.mApplyTv)
        // mySign picks the label, the color and the background. Both branches set all three, so a
        // recycled row shows no leftover button state.
        if (item.mySign) {
            //报名过，显示“取消”
            tv.setText("取消")
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_text_light))
            tv.background = ContextCompat.getDrawable(mContext,R.drawable.game_apply_btn_bg_cancel)
        } else {
            tv.setText("申请")
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.common_blue))
            tv.background = ContextCompat.getDrawable(mContext,R.drawable.game_apply_btn_bg)
        }

        val rv = holder.getView<RecyclerView>(R.id.mItemChildRv)
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // shows another item's children.
        rv.layoutManager = LinearLayoutManager(mContext)
        val childAdapter = GameItemChildAdapter(item.children?.toMutableList())
        childAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // position indexes the child adapter's own data, not the outer list.
                val gameItem = childAdapter.data[position]
                listener?.let {
                    if (gameItem.mySign) {
                        it.onCancelGameItem(gameItem)
                    } else {
                        it.onConFirmItem(gameItem)
                    }
                }

            }
        })
        rv.adapter = childAdapter
    }

    fun setOnCancelGameItemListener(listener: OnCancelGameItemListener) {                              //设置取消报名项目监听
        this.listener = listener
    }

    /**
     * onCancelGameItem is called for nested items whose mySign is true, and onConFirmItem for the
     * rest.
     */
    interface OnCancelGameItemListener{
        fun onCancelGameItem(gameItem: GameItem)
        fun onConFirmItem(gameItem: GameItem)
    }
}
