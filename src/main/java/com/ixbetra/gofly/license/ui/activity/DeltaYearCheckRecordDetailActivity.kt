/*
 * Android screen that either adds a periodic inspection record or shows an existing one, chosen by
 * the "id" intent extra. initView sets the title and makes the address and description fields
 * multi-line. loadData then either asks the presenter for the record or calls initEdit to make the
 * form editable. The presenter reports back through onGetYearCheckDetailResult,
 * onAddYearCheckResult and onDeleteCheckResult; the last two close the screen. mCheckerId is
 * shared by the loaded record, the driver picker result and the submit request.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheck
import com.ixbetra.gofly.license.data.protocol.AddDeltaYearCheckRecordReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DeltaYearCheckRecordDetailPresenter
import com.ixbetra.gofly.license.presenter.view.DeltaYearCheckRecordDetailView
import kotlinx.android.synthetic.main.activity_delta_year_check_record_detail.*

import java.util.Calendar
import java.util.Date

/**
 *  描述: 定期检查记录详情 activity
 **/
class DeltaYearCheckRecordDetailActivity : BaseMvpActivity<DeltaYearCheckRecordDetailPresenter>(),
    DeltaYearCheckRecordDetailView {

    override fun setLayoutId() = R.layout.activity_delta_year_check_record_detail

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule()).build().inject(this)
        // Assigning the view after inject() lets the presenter's callbacks reach this activity.
        mPresenter.mView = this
    }

    /**
     * 0 means a new record is being added; any other value is the id of the record to load.
     */
    private var mId = 0
    override fun initView() {
        mId = intent.getIntExtra("id",0)
        mHeaderBar.getTitleView().text = if (mId == 0)"添加定期检查记录" else "定期检查记录详情"
        mAddressTv.getContentEt().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mAddressTv.getContentEt().isSingleLine = false
        mResumeTv.getContentEt().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mResumeTv.getContentEt().isSingleLine = false
    }

    override fun loadData() {
        // For an existing record the form stays read-only unless a record with status 1 is
        // reopened through the confirm button.
        if (mId!=0){
            mPresenter.getYearCheckDetail(mId)
        }else{
            initEdit()
        }
    }

    /**
     * Builds both pickers and all click listeners; pvTime and pvResult are lateinit, so their
     * listeners only work after this has run. It hides the description field and shows the submit
     * button.
     */
    private fun initEdit(){
        mResumeTv.visibility = View.GONE
        mSubmitBtn.visibility = View.VISIBLE

        mDateTv.setShowNext(true)
        mAddressTv.setIsedit(true)
        mAddressTv.setShowNext(true)
        mCheckerTv.setShowNext(true)
        mResultTv.setShowNext(true)

        mResultTv.setLEditOnClickListener {
            hideKeyboard()
            pvResult.show(mResultTv)
        }

        mSubmitBtn.clickWithTrigger {
            // The result label maps to the request value: "合格" becomes "STANDARD", and anything
            // else, including an empty field, becomes "NOT_STANDARD".
            mPresenter.addDeltaYearCheckRecord(
                AddDeltaYearCheckRecordReq(
                    mDateTv.getContentStr(),
                    mAddressTv.getContentStr(),
                    if (mResultTv.getContentStr() == "合格") "STANDARD" else "NOT_STANDARD",
                    mCheckerId,
                    mCheckerTv.getContentStr()
                )
            )
        }

        pvTime = PickerViewUtils.createTimePickerView(this,object : OnTimeSelectListener{
            override fun onTimeSelect(date: Date, v: View?) {
                mDateTv.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
            }
        })

        val list = mutableListOf("合格", "不合格")

        pvResult =
            PickerViewUtils.createOptionPickerView(this, "成绩", object : OnOptionsSelectListener {
                // v is the view given to show(), which is mResultTv, so the cast holds; options1 0
                // selects "合格" and 1 selects "不合格".
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    (v as EditTextItem).setContentStr(list[options1])
                }
            }).build()
        pvResult.setPicker(list)

        // Request code 1 is what onActivityResult matches; the current mCheckerId is passed as
        // "edit_content" and the list is opened with type "CHECKER".
        mCheckerTv.setLEditOnClickListener {
            var intent =  Intent(this, DriverListActivity::class.java)
            intent.putExtra("edit_content",mCheckerId)
            intent.putExtra("agency_id",0)
            intent.putExtra("type", "CHECKER")
            startActivityForResult(intent,1)
        }

        mDateTv.setLEditOnClickListener {
            // When the field already has a date, the picker opens at that date; with an empty
            // field the picker keeps its own default.
            if (mDateTv.getContentStr().isNotEmpty()) pvTime.setDate(
                Calendar.getInstance().apply {
                    time = DateUtils.stringToDate(mDateTv.getContentStr(), DateUtils.FORMAT_SHORT)
                }
            )

            hideKeyboard()
            pvTime.show()
        }
    }

    /**
     * Copies the record into the fields, including mCheckerId, so that resubmitting keeps the
     * checker unless a new one is picked.
     */
    private fun initInfo(it: YearCheck) {
        mCheckerId = it.checkerId
        mDateTv.setContentStr(it.applyDate)
        mAddressTv.setContentStr(it.address)
        mResultTv.setContentStr(it.resultName)
        mCheckerTv.setContentStr(it.checkerName)
        mResumeTv.setContentStr(it.description)
    }

    private lateinit var pvTime: TimePickerView
    private lateinit var pvResult: OptionsPickerView<String>
    private var mCheckerId = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not examined; any non-null data for request 1 replaces the checker,
        // and a missing "DRIVER_ID" gives 0.
        if (data != null && requestCode == 1) {
            mCheckerId = data.getIntExtra("DRIVER_ID", 0)
            mCheckerTv.setContentStr(data.getStringExtra("driver_name"))
        }
    }

    override fun onGetYearCheckDetailResult(result: YearCheck) {
        initInfo(result)

        // Status 0 shows the under-review notice, and status 1 shows the returned notice with
        // confirm and cancel buttons. Any other status only fills the read-only fields.
        when (result.status) {
            0 -> {
                mRootSl.visibility = View.GONE
                mStatusLl.visibility = View.VISIBLE
                mTipTv.text = "提示"
                mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_warning),null,null,null)
                mMessageTv.setText("信息审核中，请耐心等待。")
            }
            1 -> {
                mRootSl.visibility = View.GONE
                mStatusLl.visibility = View.VISIBLE
                mTipTv.text = "未通过"
                mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_nopass),null,null,null)
                mMessageTv.setText("您的执照定期检查记录已退回！")
                mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                mConfirmTv.visibility = View.VISIBLE
                mCancelTv.visibility = View.VISIBLE
                // Confirm hides the status panel and restores the form. It refills the fields and
                // then makes them editable, so the user can resubmit.
                mConfirmTv.clickWithTrigger {
                    mRootSl.visibility = View.VISIBLE
                    mStatusLl.visibility = View.GONE
                    mConfirmTv.visibility = View.GONE
                    mCancelTv.visibility = View.GONE

                    initInfo(result)
                    initEdit()
                }
                mCancelTv.clickWithTrigger {
                    // Deletion waits for the user to accept the dialog and uses the loaded
                    // record's id; success arrives in onDeleteCheckResult.
                    DialogUtils.createAlert(this,"确定取消申请吗？",{
                        mPresenter.deleteYearCheck(result.id)
                    }).show(supportFragmentManager)
                }
            }
            else -> initInfo(result)
        }
    }

    override fun onAddYearCheckResult() {
        showCustomToast(this,"申请成功",true)
        // -1 is the value of Activity.RESULT_OK, which tells the starting screen that the request
        // succeeded.
        setResult(-1)
        finish()
    }

    override fun onDeleteCheckResult() {
        showCustomToast(this,"取消申请成功",true)
        setResult(-1)
        finish()
    }
}
