/*
 * Lists members by full name. The background marks whether a member passed: the pass drawable is
 * used only when isPass is exactly the string "true", and the plain drawable for any other value.
 */
package com.ixbetra.gofly.game.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MemberSignUp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberSignAdapter : BaseQuickAdapter<MemberSignUp, BaseViewHolder>(R.layout.layout_member_sign_item) {

    override fun convert(holder: BaseViewHolder, item: MemberSignUp) {
        val mTv = holder.getView<TextView>(R.id.mMemberTv)
        mTv.text = item.fullName
        mTv.background = if (item.isPass == "true") ContextCompat.getDrawable(mContext, R.drawable.member_sign_item_bg) else ContextCompat.getDrawable(mContext, R.drawable.member_sign_item_bg_nor)
    }
}
