/*
 * Checks the member card form when the header button is tapped. Type and number come from the row
 * text, and the dates come from the activity fields that the picker sets. After the date-order
 * check it opens an alert whose confirm action is MemberCardSubmitConfirm, which carries the type
 * and number read here.
 */
package com.ixbetra.gofly.user.ui.activity

import android.widget.TextView
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R

/**
 * Click handler that checks type, number, start and end date in order, stopping at the first empty
 * field with a toast.
 */
internal class MemberCardSubmitClick(private val activity: MemberCardActivity) : (TextView) -> Unit {

    override fun invoke(it: TextView) {

        // Read by view id at tap time, so edits made just before the tap are included.
        val type = activity.findViewById<SuperTextView>(R.id.mTypeTv).rightString
        val num = activity.findViewById<SuperTextView>(R.id.mNumTv).rightString
        //检查输入信息的合法性
        if (type.isEmpty()) {
            activity.toast("类型不能为空")
            return
        }
        if (num.isEmpty()) {
            activity.toast("编号不能为空")
            return
        }
        // The date fields stay empty until the picker sets them or a card is loaded.
        if (activity.mStartTime.isEmpty()) {
            activity.toast("生效日期不能为空")
            return
        }
        if (activity.mEndTime.isEmpty()) {
            activity.toast("失效日期不能为空")
            return
        }
        // Both dates use the same short format, so a negative difference means the end date falls
        // before the start date; an equal start and end date still passes.
        val endMsRealmTime = DateUtils.stringToLong(activity.mEndTime, DateUtils.FORMAT_SHORT)
        val startMsRealmTime = DateUtils.stringToLong(activity.mStartTime, DateUtils.FORMAT_SHORT)
        if (endMsRealmTime - startMsRealmTime < 0) {
            activity.toast("失效日期不能小于生效日期")
            return
        }
        // Submission happens only after the user confirms, because the alert warns the card cannot
        // be changed once submitted; type and number are passed as read here.
        DialogUtils.createAlert(activity, "一旦提交成功,无法修改,确认提交吗？", MemberCardSubmitConfirm(activity, type, num)).show(activity.supportFragmentManager)
    }

}
