/*
 * Shows one annual-check record and lets the user edit and submit it. The "id" intent extra
 * chooses the mode: a nonzero id asks RecordViewModel for the record, and its observer fills the
 * fields through initInfo and then branches on the record's result; zero opens an empty, editable
 * form at once. The date and result pickers are created only in initEdit, so they exist only once
 * the form has been made editable. The checker is chosen in DriverListActivity and comes back
 * through onActivityResult, and a successful submit sets RESULT_OK and closes the screen.
 */
package com.ixbetra.gofly.record.ui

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
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.ui.activity.DriverListActivity
import com.ixbetra.gofly.record.core.BaseVmActivity
import com.ixbetra.gofly.record.entity.ApplyYearCheckRecordReq
import com.ixbetra.gofly.record.entity.YearCheckRecord
import com.ixbetra.gofly.record.viewmodel.RecordViewModel
import kotlinx.android.synthetic.main.activity_year_check_record_detail.*
import java.util.Calendar

/**
 * 年审记录详情
 */
class YearCheckRecordDetailActivity : BaseVmActivity<RecordViewModel>() {
    private lateinit var pvTime:TimePickerView
    private lateinit var pvResult:OptionsPickerView<String>
    /**
     * Set from the loaded record or from the checker picker result and sent as checkerId on
     * submit; stays 0 until one of those sets it.
     */
    private var mCheckerId:Int = 0 //检查员ID
    /**
     * Taken from the "id" extra in initView; 0 means a new record with nothing to load.
     */
    private var mId = 0
    override fun getLayoutResId(): Int {
        return R.layout.activity_year_check_record_detail
    }

    override fun initView() {
        mId = intent.getIntExtra("id",0)
        mAddressTv.getContentEt().setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // Clearing single-line mode as well as setting the multi-line input type lets the address
        // wrap over several lines instead of scrolling sideways.
        mAddressTv.getContentEt().setSingleLine(false)
        mResumeTv.getContentEt().setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        mResumeTv.getContentEt().setSingleLine(false)
    }

    override fun loadData() {
        if (mId != 0){
            mViewModel.getYearCheckRecordDetail(mId)
        }else{
            initEdit()
        }
    }

    override fun initViewObserve() {
        mViewModel.yearCheckDetail.observe(this,object : Observer<YearCheckRecord> {
           override fun onChanged(t: YearCheckRecord?) {
               // The !! throws if the LiveData ever emits null.
               val record:YearCheckRecord = t!!
               initInfo(record)

               // "REJECT" hides the form behind a rejection notice whose button brings the form
               // back with the record's values and makes it editable for resubmission; "AUDIT"
               // shows only a waiting notice with no button; any other result leaves the read-only
               // form showing the record.
               when(record.result){
                   "REJECT" ->{
                       mRootSl.visibility = View.GONE
                       mStatusLl.visibility = View.VISIBLE
                       mTipTv.text = "未通过"
                       mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@YearCheckRecordDetailActivity,R.drawable.ic_nopass),null,null,null)
                       mMessageTv.text = "您的培训单位检查记录已退回！"
                       mMessageTv.setTextColor(Color.parseColor("#FF5557"))
                       mConfirmTv.visibility = View.VISIBLE
                       mConfirmTv.clickWithTrigger {
                           mRootSl.visibility = View.VISIBLE
                           mStatusLl.visibility = View.GONE
                           initInfo(record)
                           initEdit()
                       }
                   }
                   "AUDIT" ->{
                       mRootSl.visibility = View.GONE
                       mStatusLl.visibility = View.VISIBLE
                       mTipTv.text = "提示"
                       mTipTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@YearCheckRecordDetailActivity,R.drawable.ic_warning),null,null,null)
                       mMessageTv.text = "信息审核中，请耐心等待。"
                   }else ->{
                        initInfo(record)
                    }
               }
           }

       })

        // The Void value carries nothing; only the emission itself signals that the apply request
        // succeeded.
        mViewModel.applyYearCheckRecordSuccess.observe(this,object : Observer<Void> {
            override fun onChanged(t: Void?) {
                this@YearCheckRecordDetailActivity.showCustomToast("申请成功",true)
                setResult(RESULT_OK)
                this@YearCheckRecordDetailActivity.finish()
            }
        })
    }

    fun initEdit(){
        mSubmitBtn.visibility = View.VISIBLE
        mDateTv.showNext = true
        mAddressTv.isedit = true
        mAddressTv.showNext = true
        mCheckerTv.showNext = true
        mResumeTv.isedit = true
        mResumeTv.showNext = true
        mResultTv.showNext = true
        mResultTv.setLEditOnClickListener {
            pvResult.show(mResultTv)
        }


        mSubmitBtn.clickWithTrigger {
            // Only the exact label "合格" maps to "STANDARD"; any other text, including an empty
            // field, is sent as "NOT_STANDARD".
            var AuditResult:String = when(mResultTv.contentStr){
                "合格" -> "STANDARD"
                else -> "NOT_STANDARD"
            }
            mViewModel.applyYearCheckRecord(ApplyYearCheckRecordReq(
                checkingDate = mDateTv.contentStr,
                address = mAddressTv.contentStr,
                result = AuditResult,
                checkerId = mCheckerId,
                checkerName = mCheckerTv.contentStr,
                remark = mResumeTv.contentStr
            ))
        }

        // The chosen date is written in DateUtils.FORMAT_SHORT, the same format the date click
        // handler parses back.
        pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, v ->
            mDateTv.contentStr = DateUtils.dateToString(date, DateUtils.FORMAT_SHORT)
        })


        //结果点击选择
        var resultData = mutableListOf("合格","不合格")
        // options1 indexes resultData, and the label goes into the EditTextItem passed as v, which
        // is mResultTv because the picker is shown with it.
        pvResult = PickerViewUtils.createOptionPickerView(this, "结果", OnOptionsSelectListener { options1, option2, options3, v ->
            (v as EditTextItem).contentStr = resultData[options1]
        }).build<String>() as OptionsPickerView<String>
        pvResult.setPicker(resultData)

        mCheckerTv.setLEditOnClickListener {
            Intent(this@YearCheckRecordDetailActivity, DriverListActivity::class.java).let {
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // checker.
                it.putExtra("edit_content", mCheckerId)
                it.putExtra("agency_id", 0)
                it.putExtra("type", "CHECKER")
                startActivityForResult(it, 1)
            }
        }

        //日期点击选择
        mDateTv.setLEditOnClickListener {
            // When the field already holds a date, the picker opens on that date; an empty field
            // leaves the picker on its own default.
            if (mDateTv.contentStr.isNotEmpty()){
                val cal: Calendar = Calendar.getInstance()
                cal.time = DateUtils.stringToDate(mDateTv.contentStr, DateUtils.FORMAT_SHORT)
                pvTime.setDate(cal)
            }
            // The keyboard is hidden first so it does not cover the picker.
            hideKeyboard()
            pvTime.show()
        }
    }


    /**
     * The result field receives resultName, the display label, which the submit handler later maps
     * back to a code.
     */
    fun initInfo(record:YearCheckRecord){
        //检查员ID
        mCheckerId = record.checkerId

        //日期
        mDateTv.contentStr = record.checkingDate
         //地点
        mAddressTv.contentStr = record.address

        //结果
        mResultTv.contentStr = record.resultName

        //检查员
        mCheckerTv.contentStr = record.checkerName

        //备注
        mResumeTv.contentStr = record.remark
    }

    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 1){
                // Any returned Intent for request code 1 replaces the checker; a missing
                // "DRIVER_ID" extra sets the id to 0.
                mCheckerId = data.getIntExtra("DRIVER_ID",0)
                mCheckerTv.contentStr =  data.getStringExtra("driver_name")
            }
        }
    }
    
}
