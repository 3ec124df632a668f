/*
 * Binds one card per VIP member: avatar, type, number, validity range, name, sex, a status icon
 * and a background chosen by member type. The pay button shows only when ckeckFlag is 3, and its
 * taps go to the library's child-click listener rather than being handled here.
 */
package com.ixbetra.gofly.user.ui.adapter

import android.widget.ImageView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.VipMember
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberListAdapter(members: List<VipMember>) :
    BaseQuickAdapter<VipMember, BaseViewHolder>(R.layout.layout_member_list_item,members) {

    override fun convert(helper: BaseViewHolder, item: VipMember) {
        val convertEndTime = DateUtils.convertTime(item.endDate, DateUtils.FORMAT_SHORT)
        val convertComeInTime = DateUtils.convertTime(item.comeInDate, DateUtils.FORMAT_SHORT)
        // A missing or empty photo passes an empty path along with the default header drawable;
        // otherwise the photo path is appended to a fixed base string.
        helper.getView<ImageView>(R.id.mAvatarIv).load(if (item.photo.isNullOrEmpty()) "" else "https://files.example"+item.photo,R.drawable.ic_default_header)
        // Validity reads start-end with both dates in the short format, or 无 when either date is
        // missing; any sex value other than M shows as 女.
        helper.setText(R.id.mMemberTypeTv,item.memberTypeName)
            .setText(R.id.mMemberIDTv,"会员编号："+if (item.memberNo.isNullOrEmpty()) "无" else item.memberNo)
            .setText(R.id.mVaildDateTv,"有效期："+if (item.comeInDate.isNullOrEmpty() || item.endDate.isNullOrEmpty())"无" else "$convertComeInTime-$convertEndTime")
            .setText(R.id.mName,item.name)
            .setText(R.id.mSex,if (item.sex == "M") "男" else "女")
            .setImageResource(R.id.mStatusIv,when(item.ckeckFlag){
                // Statuses 0, 1 and any unknown value share the audit icon.
                0,1 -> R.drawable.ic_audit
                2 -> R.drawable.ic_member_no_pass
                3 -> R.drawable.ic_valid
                4 -> R.drawable.ic_invalid
                else -> R.drawable.ic_audit
            })
            .setGone(R.id.mBtnPayCommission,item.ckeckFlag == 3)
            .setBackgroundRes(R.id.content,when(item.memberType){
                "A" -> R.drawable.bg_fly_model_commission
                "F" -> R.drawable.bg_fly_commission
                "P" -> R.drawable.bg_jump_commission
                "H" -> R.drawable.bg_glide_commission
                "B" -> R.drawable.bg_balloon_commission
                "G" -> R.drawable.bg_common_fly_commission
                else -> R.drawable.bg_imitate_fly_commission
            })
            .addOnClickListener(R.id.mBtnPayCommission)
    }
}
