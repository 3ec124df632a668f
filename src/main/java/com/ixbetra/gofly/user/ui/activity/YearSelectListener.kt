/*
 * Formats the date picked in a time picker with the short-short date format, appends "年" and shows
 * it as the right-hand text of the clicked SuperTextView.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.View
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixbetra.basiclib.utils.DateUtils
import java.util.Date

object YearSelectListener : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        //选中事件回调
        v as SuperTextView
        // The picked date is shown in the short-short format with "年" appended.
        v.rightString = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_SHORT) + "年"
    }

}
