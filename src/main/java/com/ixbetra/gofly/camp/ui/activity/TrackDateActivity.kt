/*
 * Lets the user pick a date range for track replay and passes it on to TrackPlaneListActivity. The
 * range starts as the first of the current month to today and is shown in mTimeTv. Whenever the
 * DialogSelectTime confirm listener fires, the new range replaces the old one.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.widgets.DialogSelectTime
import kotlinx.android.synthetic.main.activity_track_date.*
import java.util.Calendar
import java.util.Date

/**
 * 轨迹回放：选择查询时段，再选择飞机
 */
class TrackDateActivity : BaseActivity() {
    private var mStartTime = ""
    private var mEndTime = ""
    private lateinit var mDialog: DialogSelectTime

    override fun initView() {
        // Like PlaneCountActivity, the range starts as the 1st of this month to today.
        val c = Calendar.getInstance()
        // Only the day is changed, so the start keeps the current month and year.
        c.set(Calendar.DAY_OF_MONTH, 1)
        mStartTime = DateUtils.dateToString(c.time, DateUtils.FORMAT_SHORT)
        mEndTime = DateUtils.dateToString(Date(), DateUtils.FORMAT_SHORT)
        mTimeTv.text = "$mStartTime - $mEndTime"

        // Built once with the initial range and reused on every tap of mTimeTv.
        mDialog = DialogSelectTime.getInstance(mStartTime, mEndTime)
        mDialog.setOnConfirmListener { startTime, endTime ->
            mStartTime = startTime
            mEndTime = endTime
            mTimeTv.text = "$mStartTime - $mEndTime"
        }
        mTimeTv.clickWithTrigger {
            mDialog.show(supportFragmentManager, "DialogSelectTime")
        }
        mConfirmBtn.clickWithTrigger {
            // The plane list gets the range as start_time and end_time strings, in FORMAT_SHORT or
            // as the dialog returned them.
            startActivity(Intent(this, TrackPlaneListActivity::class.java)
                    .putExtra("start_time", mStartTime)
                    .putExtra("end_time", mEndTime))
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_track_date
}
