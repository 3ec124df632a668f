/*
 * Shows one periodic check record of a machine, or a blank form to add one, and submits the form
 * through SingleCheckViewModel. The intent supplies the record id, the machine record id and the
 * register number. loadData either asks the view model for the detail or goes straight to edit
 * mode when the id is 0. The detail observer picks the screen by the record's result: a status
 * panel for AUDIT, a status panel with a re-edit button for REJECT, and filled fields otherwise.
 * Edit mode wires the date and result pickers, the checker picker activity and the submit button,
 * and a successful submit returns RESULT_OK and closes the screen.
 */
package com.ixbetra.gofly.record.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.ApplySingleCheckReq
import com.ixbetra.gofly.record.entity.SingleCheck
import com.ixbetra.gofly.record.viewmodel.SingleCheckViewModel
import kotlinx.android.synthetic.main.activity_single_check_detail.*

class SingleCheckDetailActivity : BaseVmActivity<SingleCheckViewModel>() {

    // Record id from the intent; 0 means a new record, which opens the empty form instead of
    // loading a detail.
    private var mId = 0
    // Checker chosen in the driver list or loaded from the detail; it is sent with the request and
    // passed back to the list as the current selection.
    private var mCheckerId = 0
    private var machineRecordId = 0
    // 时间选择器
    private lateinit var pvTime: TimePickerView
    // 选项选择器
    private lateinit var pvResult: OptionsPickerView<String>

    override fun getLayoutResId() = R.layout.activity_single_check_detail

    override fun initView() {
        mRegisterNumTv.setContentStr(intent.getStringExtra("registerNumber"))

        mId = intent.getIntExtra("id", 0)
        machineRecordId = intent.getIntExtra("machineRecordId", 0)

        // 允许多行输入
        mAddressTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.contentEt.setSingleLine(false)

        mResumeTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mResumeTv.contentEt.setSingleLine(false)
    }

    override fun loadData() {
        if (mId != 0) {
            mViewModel.getSingeCheckDetail(mId)
        } else {
            initEdit()
        }
    }

    override fun initViewObserve() {
        mViewModel.detail.observe(this, Observer {
            // it is the loaded SingleCheck here; the REJECT click lambda names its own argument _
            // so that it still refers to this record.
            when (it.result) {
                "AUDIT" -> {
                    // 待审核
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "提示"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_warning),
                        null, null, null
                    )
                    mMessageTv.text = "信息审核中，请耐心等待。"
                }
                "REJECT" -> {
                    // 已退回
                    mRootSl.visibility = View.GONE
                    mStatusLl.visibility = View.VISIBLE
                    mTipTv.text = "未通过"
                    mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_nopass),
                        null, null, null
                    )
                    mMessageTv.text = "您的定期检查记录已退回！"
                    mMessageTv.setTextColor(Color.parseColor("#FF5557"))

                    mConfirmTv.visibility = View.VISIBLE
                    // Reopening the form fills it from the rejected record first, so a resubmit
                    // keeps its values and its checker id.
                    mConfirmTv.clickWithTrigger { _ ->
                        mRootSl.visibility = View.VISIBLE
                        mStatusLl.visibility = View.GONE
                        initInfo(it)
                        initEdit()
                    }
                }
                else -> {
                    // initEdit is not called on this path, so no picker or submit listener is
                    // attached and the fields only show the record.
                    initInfo(it)
                }
            }
        })

        // Fires after applySingleCheck succeeds; RESULT_OK tells the calling screen that a record
        // was added.
        mViewModel.checkSuccess.observe(this, Observer {
            showCustomToast("添加成功", true)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun initEdit() {
        mHeaderBar.titleView.text = "添加定期检查"
        mSubmitBtn.visibility = View.VISIBLE

        mDateTv.setShowNext(true)
        mAddressTv.setIsedit(true)
        mAddressTv.setShowNext(true)

        mCheckerTv.setShowNext(true)
        mResultTv.setShowNext(true)
        mResumeTv.setIsedit(true)
        mResumeTv.setShowNext(true)

        // The pickers are lateinit and only built here, which is why the listeners that show them
        // are attached later in this same method.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, _ ->
            mDateTv.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
        })

        val results = mutableListOf("合格", "不合格")
        // option1 is the chosen index into results, so index 1 writes 不合格.
        pvResult = PickerViewUtils.createOptionPickerView(this, "结果", OnOptionsSelectListener { option1, _, _, _ ->
            mResultTv.setContentStr(results[option1])
        }).build()
        pvResult.setPicker(results)

        mSubmitBtn.clickWithTrigger {
            // Maps the shown result text back to a code: 合格 gives STANDARD, while 不合格 or an empty
            // field gives NOT_STANDARD.
            val req = ApplySingleCheckReq(
                machineRecordId,
                mRegisterNumTv.getContentStr(),
                mDateTv.getContentStr(),
                mAddressTv.getContentStr(),
                if (mResultTv.getContentStr() == "合格") "STANDARD" else "NOT_STANDARD",
                mCheckerId,
                mCheckerTv.getContentStr(),
                mResumeTv.getContentStr())
            mViewModel.applySingleCheck(req)
        }

        mResultTv.setLEditOnClickListener {
            pvResult.show()
        }
        mDateTv.setLEditOnClickListener {
            pvTime.show()
        }
        mCheckerTv.setLEditOnClickListener {
            val intent = Intent(this, DriverListActivity::class.java)
            intent.putExtra("edit_content", mCheckerId)
            intent.putExtra("agency_id", 0)
            intent.putExtra("type", "CHECKER")
            // Request code 1 is matched in onActivityResult to read the chosen checker.
            startActivityForResult(intent, 1)
        }
    }

    private fun initInfo(it: SingleCheck) {
        mCheckerId = it.checkerId

        mDateTv.setContentStr(it.checkingDate)
        mAddressTv.setContentStr(it.address)
        mResultTv.setContentStr(it.resultName)
        mCheckerTv.setContentStr(it.checkerName)
        mResumeTv.setContentStr(it.remark)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            if (requestCode == 1) {
                // A missing DRIVER_ID resets the checker id to 0, while the shown name comes from
                // the separate driver_name extra.
                mCheckerId = data.getIntExtra("DRIVER_ID", 0)

                mCheckerTv.setContentStr(data.getStringExtra("driver_name"))
            }
        }
    }
}
