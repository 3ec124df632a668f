/*
 * Shows one yearly check record, passed as JSON in the "yearCheck" intent extra, and lets the user
 * record its result when "isEdit" is true. initView decodes the record, fills the fields, and
 * turns on editing if asked. The submit button sends a SaveYearCheckScoreReq through the
 * presenter. The presenter answers through onEnteringScoreResult, which toasts, returns RESULT_OK
 * and closes the screen. This only works after injectComponent has attached this activity as the
 * presenter's view.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.text.InputFilter
import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.ixbetra.gofly.license.data.protocol.SaveYearCheckScoreReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.SaveYearCheckScorePresenter
import com.ixbetra.gofly.license.presenter.view.EnteringScoreView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_save_year_check_score.*

class SaveYearCheckScoreActivity : BaseMvpActivity<SaveYearCheckScorePresenter>(),EnteringScoreView {
    override fun initView() {
        val yearCheckString = intent.getStringExtra("yearCheck")
        var yearCheck:YearCheckStudent? = null
        // If the extra is missing, yearCheck stays null, the let block is skipped, and the screen
        // shows no data and never sets up a submit listener.
        if(yearCheckString!=null){
             yearCheck = Gson().fromJson(yearCheckString, object : TypeToken<YearCheckStudent>(){}.type)
        }

        yearCheck?.let {
            initInfo(it)
            if(intent.getBooleanExtra("isEdit",false)){//编辑
                mHeaderBar.titleView.text = "录入结果"
                initEdit()
            }
            // The request keeps the record's id and checker from the decoded object, but reads
            // date, address, result and remarks from the fields as they are when tapped.
            mSubmitBtn.clickWithTrigger { _ ->
                val result = mResultTv.getContentStr()
                mPresenter.saveYearCheckScore(
                    SaveYearCheckScoreReq(
                        it.id,
                        mDateTv.getContentStr(),
                        mAddressTv.getContentStr(),
                        if(result=="合格")"STANDARD" else "NOT_STANDARD",
                        it.checkerId,
                        it.checkerName,
                        mResumeTv.getContentStr()
                    )
                )
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_save_year_check_score
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Without this call, the presenter has no view for onEnteringScoreResult.
        mPresenter.setMView(this)
    }

    private fun initEdit() {
        mSubmitBtn.visibility = View.VISIBLE
        mResultTv.setShowNext(true)
        mResumeTv.setShowNext(true)

        mResultTv.setLEditOnClickListener {
            // pvResult is only assigned a few lines below, which is fine because this runs on a
            // later click; both are set up only in edit mode.
            pvResult.show(mResultTv)
        }
        val options = mutableListOf("合格","不合格")
        pvResult = PickerViewUtils.createOptionPickerView(this, "成绩", OnOptionsSelectListener { options1, option2, options3, v1 ->
            (v1 as EditTextItem).setContentStr(options[options1])
        }).build()
        pvResult.setPicker(options)
    }

    private lateinit var pvResult: OptionsPickerView<String>
    private fun initInfo(yearCheck:YearCheckStudent){
        mDateTv.setContentStr(yearCheck.applyDate)
        mAddressTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mAddressTv.setContentStr(yearCheck.address)
        mResultTv.setContentStr(yearCheck.resultName)
        mCheckerTv.setContentStr(yearCheck.checkerName)
        mResumeTv.contentEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mResumeTv.setContentStr(yearCheck.description)
    }

    override fun onEnteringScoreResult(result: String) {
        showCustomToast(this,result,true)
        // Lets the calling screen know a result was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
