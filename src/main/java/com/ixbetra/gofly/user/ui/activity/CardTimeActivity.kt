/*
 * Lets the user pick a start date and an end date, starting from an "edit_content" extra, and
 * returns both as strings with result code 2. One TimePickerView serves both rows. The row passed
 * to show() comes back as the view in the select callback, which is how that callback knows which
 * field to set. mStartTime and mEndTime hold text in DateUtils.FORMAT_SHORT_CN. They are read when
 * the picker reopens and when the header's right button checks and returns them.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_card_time.*
import java.util.Calendar

class CardTimeActivity : BaseActivity(),SuperTextView.OnSuperTextViewClickListener {
    /**
     * Assigned in initTimePicker from initView, so it must exist before either row's click reaches
     * onClickListener.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * An empty string means no date has been chosen yet. Both fields may still be empty when the
     * result is returned.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    override fun setLayoutId(): Int {
        return R.layout.activity_card_time
    }

    override fun initView() {
        mStartTimeTv.setOnSuperTextViewClickListener(this)
        mEndTimeTv.setOnSuperTextViewClickListener(this)
        initTimePicker()
        // The passed value has the form "start-end"
        val time=intent.getStringExtra("edit_content")?:""
        // Only the first two parts are used. A value with no dash, including the empty default,
        // leaves both fields empty and both rows unchanged.
        val times=time.split("-")
        if(times.size>1){
            mStartTime=times[0]
            mEndTime=times[1]
            mStartTimeTv.setRightString(mStartTime)
            mEndTimeTv.setRightString(mEndTime)
        }
        mHeaderBar.rightView.clickWithTrigger {
            // The order check runs only when both dates are set. If either is empty, the result is
            // returned without any check.
            if(mStartTime.isNotEmpty()&&mEndTime.isNotEmpty()){
                val startTime=DateUtils.stringToLong(mStartTime,DateUtils.FORMAT_SHORT_CN)
                val endTime=DateUtils.stringToLong(mEndTime,DateUtils.FORMAT_SHORT_CN)
                // A start that parses later than the end gives a negative difference, so the toast
                // shows and the screen stays open. Equal dates give 0 and are accepted.
                if(endTime-startTime<0){
                    this.toast("失效日期不能小于生效日期")
                    return@clickWithTrigger
                }
            }
            val data=Intent()
            data.putExtra("start_time", mStartTime)
            data.putExtra("end_time", mEndTime)
            setResult(2,data)
            finish()
        }
    }

    private fun initTimePicker() {
        // The cast is valid because show() is only ever given mStartTimeTv or mEndTimeTv. The
        // row's text and the matching field are set from the same formatted date.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, view ->
            val timeTv = view as SuperTextView
            timeTv.setRightString(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_CN))
            when(timeTv.id){
                R.id.mStartTimeTv->{
                    mStartTime=DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_CN)
                }
                R.id.mEndTimeTv->{
                    mEndTime=DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_CN)
                }
            }
        })
    }

    override fun onClickListener(view: SuperTextView) {
        when(view.id){
            R.id.mStartTimeTv->{
                if (mStartTime.isNotEmpty()){
                    val calendar = Calendar.getInstance()
                    // Starts the picker on the stored date. When the field is empty, no date is
                    // set here, so the picker keeps whatever date it already holds.
                    calendar.time =DateUtils.stringToDate(mStartTime,DateUtils.FORMAT_SHORT_CN)
                    pvTime.setDate(calendar)
                }
                pvTime.show(mStartTimeTv)
            }
            R.id.mEndTimeTv->{
                if (mEndTime.isNotEmpty()){
                    val calendar = Calendar.getInstance()
                    calendar.time =DateUtils.stringToDate(mEndTime,DateUtils.FORMAT_SHORT_CN)
                    pvTime.setDate(calendar)
                }
                pvTime.show(mEndTimeTv)
            }
        }
    }
}
