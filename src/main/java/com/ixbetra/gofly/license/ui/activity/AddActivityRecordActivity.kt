/*
 * Shows a form for adding one activity record and submits it through the presenter. Three text
 * fields are limited by NameLengthFilter(100), and the date field opens a time picker whose choice
 * is written back in short format. Submit builds an AddActivityRecordReq from the current field
 * contents. On success the presenter calls onAddActivityRecordResult, which reports RESULT_OK and
 * closes the screen, so the list screen reloads.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.text.InputFilter

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.protocol.AddActivityRecordReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.AddActivityRecordPresenter
import com.ixbetra.gofly.license.presenter.view.AddActivityRecordView
import kotlinx.android.synthetic.main.activity_add_activity_record.*

import com.bigkoo.pickerview.listener.OnTimeSelectListener

class AddActivityRecordActivity : BaseMvpActivity<AddActivityRecordPresenter>(), AddActivityRecordView {
    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_add_activity_record
    }

    override fun initView() {
        // Assigning filters replaces any filters the EditText already had.
        mNameTv.getContentEt().filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mPostTv.getContentEt().filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mScoreTv.getContentEt().filters = arrayOf<InputFilter>(NameLengthFilter(100))
        // The picker is built once here and shown again on each tap of the date field.
        val pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, _ ->
            mDateTv.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
        })
        mDateTv.setLEditOnClickListener {
            // The keyboard is hidden first so it does not stay open over the picker.
            this.hideKeyboard()
            pvTime.show()
        }
        mSubmitBtn.clickWithTrigger{
            mPresenter.addActivityRecord(
                AddActivityRecordReq(
                    mDateTv.getContentStr(),
                    mNameTv.getContentStr(),
                    mPostTv.getContentStr(),
                    mScoreTv.getContentStr().toDoubleOrNull()?:0.0
                )
            )
        }
    }

    override fun onAddActivityRecordResult() {
        this.showCustomToast("添加成功",true)
        // RESULT_OK is the value ActivityRecordActivity checks before it reloads its list.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
