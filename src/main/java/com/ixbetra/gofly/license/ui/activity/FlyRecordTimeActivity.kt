/*
 * Lets the user pick a start and an end time with one shared minute-level time picker, then
 * returns both times to the caller. Both time fields open the same picker. The picker's select
 * callback uses the id of the view passed to show to decide whether mStartTime or mEndTime is
 * updated. The header's right button checks that both strings are set and that the end is not
 * before the start. If so, it returns them as "start_time" and "end_time" with result code 2.
 * initTimePicker runs in initView before any click listener can use the lateinit pvTime.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_fly_record_time.*
import java.util.Calendar
import java.util.Date

class FlyRecordTimeActivity : BaseActivity(), SuperTextView.OnSuperTextViewClickListener {

    /**
     * Single picker shared by both fields; created in initTimePicker, so onClickListener must not
     * run before initView.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Times are stored as strings in DateUtils.FORMAT_SHORT_SPE_, and an empty string means not
     * chosen yet.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    override fun initView() {
        mStartTimeTv.setOnSuperTextViewClickListener(this)
        mEndTimeTv.setOnSuperTextViewClickListener(this)
        initTimePicker()
        // The edited content has the form "start-end"
        val content = intent.getStringExtra("edit_content") ?: ""
        // Only the first two parts are used. A missing extra becomes "" and splits to one part, so
        // nothing is preloaded and both times stay empty.
        val time = content.split("-")
        if (time.size > 1) {
            mStartTime = time[0]
            mEndTime = time[1]
            mStartTimeTv.rightString = mStartTime
            mEndTimeTv.rightString = mEndTime
        }
        mHeaderBar.rightView.clickWithTrigger {
            when {
                mStartTime.isEmpty() -> toast("请选择开始时间")
                mEndTime.isEmpty() -> toast("请选择结束时间")
                mStartTime.isNotEmpty() && mEndTime.isNotEmpty()  -> {
                    // Both strings are parsed with the same format and subtracted. A negative
                    // result means the end is before the start and blocks saving. Equal times give
                    // 0 and are accepted.
                    val time = DateUtils.stringToLong(mEndTime, DateUtils.FORMAT_SHORT_SPE_) - DateUtils.stringToLong(mStartTime, DateUtils.FORMAT_SHORT_SPE_)
                    if (time < 0) {
                        toast("开始时间不能小于结束时间")
                    } else {
                        val intent = Intent()
                        intent.putExtra("start_time", mStartTime)
                        intent.putExtra("end_time", mEndTime)
                        // Result code 2 plus the two string extras are what the caller receives.
                        setResult(2, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun setLayoutId() = R.layout.activity_fly_record_time

    private fun initTimePicker() {
        pvTime = PickerViewUtils.createTimePickerViewMins(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                // The view is whichever SuperTextView was passed to pvTime.show, which here is
                // only mStartTimeTv or mEndTimeTv.
                val tv = v as SuperTextView
                tv.setRightString(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_SPE_))
                when (tv.id) {
                    R.id.mStartTimeTv -> mStartTime = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_SPE_)
                    R.id.mEndTimeTv -> mEndTime = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_SPE_)
                }
            }
        })
    }

    override fun onClickListener(view: SuperTextView) {
        when (view.id) {
            R.id.mStartTimeTv -> {
                // When a time already exists, the picker is positioned on it. Otherwise setDate is
                // skipped and the picker opens on whatever date it already holds.
                if (mStartTime.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.time = DateUtils.stringToDate(mStartTime, DateUtils.FORMAT_SHORT_SPE_)
                    pvTime.setDate(calendar)
                }
                pvTime.show(mStartTimeTv)
            }
            R.id.mEndTimeTv -> {
                if (mEndTime.isNotEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.time = DateUtils.stringToDate(mEndTime, DateUtils.FORMAT_SHORT_SPE_)
                    pvTime.setDate(calendar)
                }
                pvTime.show(mEndTimeTv)
            }
        }
    }
}
