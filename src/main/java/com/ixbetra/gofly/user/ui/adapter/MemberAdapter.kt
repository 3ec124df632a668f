/*
 * Binds a sectioned member list where header rows show a group title and content rows show one
 * member with a swipe-out delete button. Row taps and delete taps go to one listener set through
 * setDeleteMemberListener; until it is set, taps do nothing.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.data.entity.MemberSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

class MemberAdapter(data: List<MemberSection>) :
    BaseSectionQuickAdapter<MemberSection, BaseViewHolder>(R.layout.layout_member_item,R.layout.layout_section_head,data){

    private var listener: OnDeleteMemberListener? = null

    override fun convert(helper: BaseViewHolder, item: MemberSection) {
        // Only content rows reach convert, since header rows go to convertHead, so the payload
        // here is expected to be a Member.
        val member = item.t as Member
        helper.setText(R.id.mName, member.fullName)
        val menuLayout = helper.getView<SwipeMenuLayout>(R.id.mSwipeMenuLayout)
        helper.getView<RelativeLayout>(R.id.content).setOnClickListener {
            listener?.onClickMemberItem(item.t as Member)
        }
        helper.getView<TextView>(R.id.mBtnDelete).setOnClickListener {
            listener?.onDeleteMemberItem(item.t as Member)
            // The swipe menu closes after the listener is notified, so the row returns to its
            // resting state.
            menuLayout.quickClose()
        }
    }

    fun setDeleteMemberListener(listener: OnDeleteMemberListener) {
        this.listener = listener
    }
    override fun convertHead(helper: BaseViewHolder, item: MemberSection) {
        helper.setText(R.id.mMemberTypeTv, item.header)
    }

    interface OnDeleteMemberListener {
        fun onDeleteMemberItem(item: Member)
        fun onClickMemberItem(item: Member)
    }
}
