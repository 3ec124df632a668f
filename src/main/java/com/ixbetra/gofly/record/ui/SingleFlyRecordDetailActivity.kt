/*
 * Shows one flight record, or a form for adding one, and submits it through
 * SingleFlyRecordViewModel. initView reads the register number, the record id and the machine
 * record id from the intent. loadData then either fetches the detail when the id is non-zero or
 * opens the edit form at once. The detail observer branches on status: a rejected record shows a
 * status panel whose confirm button refills the form and enables editing, an audited record shows
 * a waiting panel, and an approved record is filled in read-only. The checker is picked in
 * DriverListActivity under request code 1, and a successful submit returns RESULT_OK and finishes.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.ApplySingleFlyRecordReq
import com.ixbetra.gofly.record.entity.SingleFlyRecord
import com.ixbetra.gofly.record.viewmodel.SingleFlyRecordViewModel
import kotlinx.android.synthetic.main.activity_single_fly_record_detail.*
import org.jetbrains.anko.startActivityForResult

class SingleFlyRecordDetailActivity : BaseVmActivity<SingleFlyRecordViewModel>() {

    /**
     * Record id from the intent; 0 means a new record, so loadData opens the form instead of
     * fetching details.
     */
    private var mId = 0

    //飞机记录id
    private var machineRecordId = 0

    /**
     * Created only in initEdit; the year field's click listener that shows it is also set there,
     * so it is never read before assignment.
     */
    private lateinit var pvTime: TimePickerView

    /**
     * Checker id sent with the submit request; it is set from a loaded record in initInfo or from
     * the picker result, and stays 0 until one of these runs.
     */
    private var mCheckerId = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_single_fly_record_detail
    }


    override fun initView() {
        mRegisterNumTv.setContentStr(intent.getStringExtra("registerNumber"))
        mId = intent.getIntExtra("id", 0)
        machineRecordId = intent.getIntExtra("machineRecordId", 0)

        // Combining the text class with the multi-line flag lets the remark field wrap and accept
        // line breaks.
        mResumeTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mResumeTv.contentEt.isSingleLine = false
    }

    override fun loadData() {
        if (mId != 0) {
            mViewModel.getSingeFlyRecordDetail(mId)
        } else {
            initEdit()
        }
    }


    override fun initViewObserve() {
        // A status other than the three handled below leaves the screen as it is.
        mViewModel.detail.observe(this, Observer {
            when (it.status) {
                //拒绝
                "REJECT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_nopass),
                        null, null, null
                    )
                    mMessageTv.text = "您的定期检查记录审核未通过！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                    mConfirmTv.visibility = View.VISIBLE
                    // The click lambda ignores its own argument, so `it` here is still the loaded
                    // record; its values prefill the form before editing is enabled.
                    mConfirmTv.clickWithTrigger { _ ->
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE
                        initInfo(it)
                        initEdit()
                    }
                }
                //审核
                "AUDIT" -> {
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_warning),
                        null, null, null
                    )
                    mMessageTv.text = "信息审核中，请耐心等待。"
                }
                //通过
                "ADOPT" -> {
                    initInfo(it)
                }
            }
        })

        mViewModel.flyRecordSuccess.observe(this, Observer {
            showCustomToast("添加成功",true)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }


    fun initEdit() {

        mHeaderBar.titleView.text = "添加飞行记录"
        mSubmitBtn.visibility = View.VISIBLE
        mYearTv.setShowNext(true)
        mHoursTv.setIsedit(true)
        mHoursTv.setShowNext(true)

        mCheckerTv.setShowNext(true)

        mResumeTv.setIsedit(true)
        mResumeTv.setShowNext(true)

        // The chosen date is formatted with FORMAT_SHORT_SHORT and written into the year field.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            mYearTv.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT_SHORT))

        }, false)

        mSubmitBtn.clickWithTrigger {

            // The request is built from the field texts at click time, so edits made after the
            // form opened are included.
            mViewModel.applySingleFlyRecord(
                ApplySingleFlyRecordReq(
                    machineRecordId,
                    mRegisterNumTv.getContentStr(),
                    mYearTv.getContentStr(),
                    mHoursTv.getContentStr(),
                    mCheckerId,
                    mCheckerTv.getContentStr(),
                    mResumeTv.getContentStr()
                )

            )
        }

        mYearTv.setLEditOnClickListener {
            pvTime.show()
        }

        mCheckerTv.setLEditOnClickListener {
            // Request code 1 must match the branch in onActivityResult; the current checker id is
            // passed along as edit_content.
            startActivityForResult<DriverListActivity>(
                1,
                "edit_content" to mCheckerId, "agency_id" to 0, "type" to "CHECKER"
            )
        }
    }

    fun initInfo(it: SingleFlyRecord) {
        mCheckerId = it.checkerId

        mYearTv.setContentStr(it.flightDate)
        mHoursTv.setContentStr(it.flightHours)
        mCheckerTv.setContentStr(it.checkerName)
        mResumeTv.setContentStr(it.remark)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a result intent, the current checker id and name are kept.
        if (data != null) {
            when (requestCode) {
                1 -> {
                    // Falls back to 0 when the DRIVER_ID extra is absent.
                    mCheckerId = data.getIntExtra("DRIVER_ID", 0)
                    mCheckerTv.setContentStr(data.getStringExtra("driver_name"))
                }
            }
        }
    }
}
