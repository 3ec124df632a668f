/*
 * Shows one level of address choices as rows, with a check mark and blue text on the chosen item.
 * Tapping a row marks it chosen and clears the chosen flag of one other item that has a different
 * name. It then redraws every row and passes the item and its layout position to the listener.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.AddrItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 省市区街道adapter
 */
class AddressAdapter(private val items: List<AddrItem>)
    : BaseQuickAdapter<AddrItem, BaseViewHolder>(R.layout.layout_address_item, items) {
    private var listener: OnItemClickListener? = null
    override fun convert(helper: BaseViewHolder, item: AddrItem) {
        helper.setText(R.id.tv_address, item.name)
        helper.setGone(R.id.iv_choose, item.isChoose == true)
        helper.setTextColor(R.id.tv_address, if (item.isChoose == true)
            ContextCompat.getColor(mContext, R.color.common_blue) else ContextCompat.getColor(mContext, R.color.common_text_light_dark))
        helper.itemView.clickWithTrigger {
            helper.getView<View>(R.id.iv_choose).visibility = View.VISIBLE
            item.isChoose = true
            // The loop stops at the first other chosen item it finds, so each tap clears at most
            // one earlier choice.
            for (childItem in items) {
                if (childItem.name != item.name && childItem.isChoose == true) {
                    childItem.isChoose = false
                    break
                }
            }
            // A full redraw is needed so the item whose flag was cleared loses its check mark and
            // blue text.
            notifyDataSetChanged()
            listener?.onItemClick(item, helper.layoutPosition)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: AddrItem, addressPos: Int)
    }
}
