/*
 * Shows the company record application screen and lets the user fill it in, view it or resubmit
 * it, depending on the record the view model loads. loadData asks the view model for the record,
 * and the companyRecordDetail observer picks the layout. A record without an id opens an empty
 * editable form. A record with an id shows a status panel driven by its status string, and may
 * also show or unlock the filled-in form. Submitting sends an ApplyCompanyRecordReq. A success
 * reloads the record, so the screen redraws for the new status.
 */
package com.ixbetra.gofly.record.ui

import android.graphics.Color
import android.text.InputType
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.ApplyCompanyRecordReq
import com.ixbetra.gofly.record.entity.CompanyRecord
import com.ixbetra.gofly.record.viewmodel.RecordViewModel

import kotlinx.android.synthetic.main.activity_company_record_detail.*

import java.util.Calendar

class CompanyRecordDetailActivity : BaseVmActivity<RecordViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_company_record_detail
    }

    /**
     * Id of the loaded record, set only in initInfo. It stays null for a first application and
     * holds the existing id when a record is resubmitted or shown, and it is sent as the last
     * field of the request.
     */
    private var mId: Int? = null
    /**
     * Created only in initEdit. The start and end date fields get their click handlers in that
     * same method, so a picker always exists before it can be shown.
     */
    private lateinit var pvStartTime: TimePickerView
    private lateinit var pvEndTime: TimePickerView

    override fun initView() {
        //调整输入框
        mCompanyTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Runs after inputType is set so the field wraps over several lines instead of scrolling
        // on one. The phone and count fields are left with their default input settings.
        mCompanyTv.contentEt.setSingleLine(false)
        mAddressTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.contentEt.setSingleLine(false)
        mFaPersionTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mFaPersionTv.contentEt.setSingleLine(false)
        mCoachTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mCoachTv.contentEt.setSingleLine(false)
        mRepairTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mRepairTv.contentEt.setSingleLine(false)
        mAreaTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAreaTv.contentEt.setSingleLine(false)
        mFlyAreaTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mFlyAreaTv.contentEt.setSingleLine(false)

        // Reads every field as it stands at click time and sends the request with no local checks,
        // so empty fields are passed on as they are.
        mSubmitBtn.clickWithTrigger {
            val company = mCompanyTv.contentStr
            val address = mAddressTv.contentStr
            val faName = mFaPersionTv.contentStr
            val phone = mPhoneTv.contentStr
            val count = mCountTv.contentStr
            val coach = mCoachTv.contentStr
            val repair = mRepairTv.contentStr
            val area = mAreaTv.contentStr
            val flyArea = mFlyAreaTv.contentStr
            // The date fields hold text written by the pickers in DateUtils.FORMAT_SHORT, or the
            // raw strings from the loaded record.
            val startTime = mStartTimeTv.text.toString()
            val endTime = mEndTimeTv.text.toString()
            // The argument order must match the ApplyCompanyRecordReq constructor, since the
            // values are passed by position and not by name.
            mViewModel.applyCompanyRecord(
                ApplyCompanyRecordReq(
                    company,
                    address,
                    faName,
                    phone,
                    count,
                    coach,
                    repair,
                    area,
                    flyArea,
                    startTime,
                    endTime,
                    mId
                )
            )
        }
    }

    /**
     * Also called again after a successful submission, which refetches the record and fires the
     * detail observer once more.
     */
    override fun loadData() {
        mViewModel.getCompanyRecordDetail()
    }

    override fun initViewObserve() {
        mViewModel.companyRecordDetail.observe(this) {
            // A null id means no record exists yet, so only the empty editable form is prepared.
            if (it.id == null) {
                initEdit()
            } else {
                // A status other than these three strings changes nothing on screen.
                when (it.status) {
                    "AUDIT" -> {
                        // While the record is under audit the form is hidden and no action is
                        // offered.
                        mRootSl.visibility = View.GONE
                        mStatusLl.visibility = View.VISIBLE
                        mTipTv.text = "提示"
                        mConfirmTv.visibility = View.GONE
                        mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_warning
                            ), null, null, null
                        )
                        mMessageTv.text = "信息审核中，请耐心等待。"
                        mMessageTv.setTextColor(Color.parseColor("#333333"))
                    }
                    "ADOPT" -> {
                        mStatusLl.visibility = View.VISIBLE
                        mTipTv.text = "已通过"
                        mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_pass
                            ), null, null, null
                        )
                        mMessageTv.text = "您的执照培训单位已通过审核"
                        mMessageTv.setTextColor(Color.parseColor("#37BD9F"))
                        // An approved record keeps the form area visible and filled in, but
                        // initEdit is never called, so the fields are not made editable and the
                        // date fields have no click handlers.
                        initInfo(it)
                        mFlyAreaTimeIv.visibility = View.GONE
                    }
                    "REJECT" -> {
                        // A rejected record first hides the form and shows only the status panel
                        // with a confirm action.
                        mRootSl.visibility = View.GONE
                        mStatusLl.visibility = View.VISIBLE
                        mTipTv.text = "未通过"
                        mTipTv.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_nopass
                            ), null, null, null
                        )
                        mMessageTv.text = "您的申请未通过审核！"
                        mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                        mConfirmTv.visibility = View.VISIBLE
                        // Inside this handler, it still means the rejected record, because the
                        // click parameter is named _. Each time the observer fires, the handler is
                        // set again.
                        mConfirmTv.clickWithTrigger { _ ->
                            mRootSl.visibility = View.VISIBLE
                            mStatusLl.visibility = View.GONE
                            // Filling runs before initEdit, so mId holds the rejected record's id
                            // and the resubmitted request updates that record.
                            initInfo(it)
                            initEdit()
                        }
                    }
                }
            }
        }
        mViewModel.applyCompanyRecordSuccess.observe(this){
            showCustomToast(this,"申请成功", true)
            // Reloading lets the detail observer show the new status, for example the audit panel
            // after a first submission.
            loadData()
        }
    }

    /**
     * Turns the fields into editable inputs and wires the date pickers. Each call creates new
     * picker instances and replaces the date click handlers.
     */
    private fun initEdit() {
        mSubmitBtn.visibility = View.VISIBLE
        // The chosen date is written back as text in FORMAT_SHORT, the same format the click
        // handlers parse, so a reopened picker starts on the date shown.
        pvStartTime = PickerViewUtils.createTimePickerView(this) { date, _ ->
            mStartTimeTv.text = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        }
        pvEndTime = PickerViewUtils.createTimePickerView(this) { date, _ ->
            mEndTimeTv.text = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        }
        mCompanyTv.isedit = true
        mCompanyTv.showNext = true
        mAddressTv.isedit = true
        mAddressTv.showNext = true
        mFaPersionTv.isedit = true
        mFaPersionTv.showNext = true
        mPhoneTv.isedit = true
        mPhoneTv.showNext = true
        mCountTv.isedit = true
        mCountTv.showNext = true
        mCoachTv.isedit = true
        mCoachTv.showNext = true
        mRepairTv.isedit = true
        mRepairTv.showNext = true
        mAreaTv.isedit = true
        mAreaTv.showNext = true
        mFlyAreaTv.isedit = true
        mFlyAreaTv.showNext = true
        mFlyAreaTimeIv.visibility = View.VISIBLE
        mStartTimeTv.clickWithTrigger {
            // An empty field leaves the picker on its current date. Otherwise the text is parsed
            // so the picker opens on the date already entered or loaded.
            if (mStartTimeTv.text.isNotEmpty()) {
                pvStartTime.setDate(Calendar.getInstance().apply {
                    this.time = DateUtils.stringToDate(
                        mStartTimeTv.text.toString(),
                        DateUtils.FORMAT_SHORT
                    )
                })
            }
            pvStartTime.show()
        }
        mEndTimeTv.clickWithTrigger {
            if (mEndTimeTv.text.isNotEmpty()) {
                pvEndTime.setDate(Calendar.getInstance().apply {
                    this.time = DateUtils.stringToDate(
                        mEndTimeTv.text.toString(),
                        DateUtils.FORMAT_SHORT
                    )
                })
            }
            pvEndTime.show()
        }
    }

    /**
     * Copies the record into the form one field at a time and stores its id for the next
     * submission.
     */
    private fun initInfo(it: CompanyRecord) {
        mId = it.id
        mCompanyTv.contentStr = it.companyName
        mAddressTv.contentStr = it.address
        mFaPersionTv.contentStr = it.name
        mPhoneTv.contentStr = it.contactPhone
        mCountTv.contentStr = it.deltaWingCoachTotal
        mCoachTv.contentStr = it.coachName
        mRepairTv.contentStr = it.maintenanceMan
        mAreaTv.contentStr = it.placeCondition
        mFlyAreaTv.contentStr = it.airspaceCondition
        // The dates are shown exactly as the record holds them. The date click handlers later
        // parse them with FORMAT_SHORT, so they need to be in that format.
        mStartTimeTv.text = it.airspaceValidityStartTime
        mEndTimeTv.text = it.airspaceValidityEndTime
    }

}
