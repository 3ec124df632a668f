/*
 * Shows a dialog for picking a start time and an end time, both kept as strings in
 * DateUtils.FORMAT_SHORT. getInstance stores the initial values in the arguments, onCreate copies
 * them into the two fields, and onViewCreated displays them and wires up the taps. A single time
 * picker serves both text views: the view passed to show comes back in the selection callback, and
 * its id decides which field is overwritten. Confirm checks the order of the two times and passes
 * them to the listener set through setOnConfirmListener before closing.
 */
package com.ixbetra.gofly.camp.ui.widgets

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.mylhyl.circledialog.AbsBaseCircleDialog
import kotlinx.android.synthetic.main.dialog_select_time.*

/**
 * 描述 : 时间选择弹框
 */
class DialogSelectTime : AbsBaseCircleDialog() {
    private lateinit var mPvTime: TimePickerView
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    // Stays null until setOnConfirmListener is called; while it is null, confirm closes the dialog
    // without checking the order of the times.
    private var mConfirmListener: ((startTime: String, endTime: String) -> Unit)? = null

    companion object {
        /**
         * startTime / endTime 按 DateUtils.FORMAT_SHORT 格式传入
         */
        fun getInstance(startTime: String, endTime: String): DialogSelectTime =
                DialogSelectTime().apply {
                    setCancelable(true)
                    // The back key can still close the dialog, but a tap outside it does not.
                    setCanceledOnTouchOutside(false)
                    setGravity(Gravity.CENTER)
                    setWidth(1f)
                    arguments = Bundle().apply {
                        putString("start_time", startTime)
                        putSerializable("end_time", endTime)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, both times stay empty instead of failing.
        mStartTime = arguments?.getString("start_time") ?: ""
        mEndTime = arguments?.getString("end_time") ?: ""
    }

    override fun createView(context: Context?, inflater: LayoutInflater?, container: ViewGroup?): View =
            inflater!!.inflate(R.layout.dialog_select_time, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPvTime = PickerViewUtils.createTimePickerViewBuilder(requireContext(), OnTimeSelectListener { date, v ->
            v as TextView
            v.text = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
            when (v.id) {
                R.id.mStartTimeTv -> mStartTime = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
                R.id.mEndTimeTv -> mEndTime = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
            }
        }, true)
                .setDecorView(requireView().findViewById<RelativeLayout>(R.id.mRootLayout))
                .build()

        mStartTimeTv.text = mStartTime
        mEndTimeTv.text = mEndTime

        mStartTimeTv.clickWithTrigger { mPvTime.show(mStartTimeTv) }

        mEndTimeTv.clickWithTrigger { mPvTime.show(mEndTimeTv) }

        mConfirmTv.clickWithTrigger {
            if (mConfirmListener != null) {
                // Equal times give zero and pass; only an end time earlier than the start keeps
                // the dialog open with a toast.
                if (DateUtils.stringToLong(mEndTime, DateUtils.FORMAT_SHORT) - DateUtils.stringToLong(mStartTime, DateUtils.FORMAT_SHORT) < 0) {
                    toast("开始时间不能大于结束时间")
                    return@clickWithTrigger
                }
                mConfirmListener?.invoke(mStartTime, mEndTime)
            }
            dismiss()
        }

        mCancelTv.clickWithTrigger { dismiss() }
    }

    fun setOnConfirmListener(listener: (startTime: String, endTime: String) -> Unit) {
        mConfirmListener = listener
    }
}
