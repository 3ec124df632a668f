/*
 * Runs a form that creates or edits one flight training record. Picker dialogs and list screens
 * opened for a result fill the fields. A nonzero mFlyRecordId from the launching intent makes
 * loadData fetch the existing record, and onGetFlyRecordDetailResult prefills the form with it.
 * The agency and coach ids live in fields, set either from the fetched record or from
 * onActivityResult, with 0 meaning not chosen. Submitting checks the fields in a fixed order,
 * sends one SaveFlyRecordReq through the presenter, and closes with RESULT_OK once
 * onAddFlyRecordResult reports success.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.protocol.SaveFlyRecordReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.FlyRecordAddPresenter
import com.ixbetra.gofly.license.presenter.view.FlyRecordAddView
import com.ixbetra.gofly.record.ui.ModelListActivity
import kotlinx.android.synthetic.main.activity_fly_record_add.*
import org.jetbrains.anko.startActivityForResult
import java.util.Calendar

/**
 * 功能：新增飞行记录
 */
class FlyRecordAddActivity : BaseMvpActivity<FlyRecordAddPresenter>(),FlyRecordAddView {

    /**
     * Stays 0 for a new record; any other value puts the screen in edit mode, and it is sent back
     * as the request id.
     */
    private var mFlyRecordId = 0
    /**
     * 0 means no agency is chosen: submit refuses it, and the coach list will not open until it is
     * set.
     */
    private var mAgencyId = 0
    /**
     * 0 means no coach is chosen, and submit refuses it.
     */
    private var mCoachId = 0

    override fun setLayoutId(): Int = R.layout.activity_fly_record_add

    /**
     * The presenter is injected first and only then given this view, so its callbacks have
     * somewhere to report.
     */
    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        // A missing extra falls back to 0, which means new-record mode.
        mFlyRecordId = intent.getIntExtra("fly_record_id", 0)

        //年月日picker
        val timePickerView = PickerViewUtils.createTimePickerView(this) { date, _ ->
            mDateTv.setContentStr(DateUtils.dateToString(date,DateUtils.FORMAT_SHORT))

        }
        //起飞方式picker
        val flyWayList = mutableListOf("脚式","轮式")
        // options1 is an index into flyWayList, so setPicker must get this same list for the
        // selected index to name the right item.
        val flyWayPickerView = PickerViewUtils.createOptionPickerView(this, "起飞方式") { options1, _, _, _ ->
            mWayTv.setContentStr(flyWayList[options1])
        }.build<String>()
        flyWayPickerView.setPicker(flyWayList)
        //起降次数picker
        val flyCountList = arrayListOf<Int>()
        // Fills the list with 1 to 99, so index 0 shows a count of 1.
        for (i in 1 until 100){
            flyCountList.add(i)
        }
        val flyCountPickerView = PickerViewUtils.createOptionPickerView(this, "起降次数") { options1, _, _, _ ->
            mCountTv.setContentStr(flyCountList[options1].toString())
        }.build<Int>()
        flyCountPickerView.setPicker(flyCountList)

        // Closes the soft keyboard before the picker appears.
        mWayTv.setLEditOnClickListener {
            hideKeyboard()
            flyWayPickerView.show()
        }

        mCountTv.setLEditOnClickListener {
            hideKeyboard()
            flyCountPickerView.show()
        }

        //开车picker
        val startTimePickerView = PickerViewUtils.createTimePickerViewMins(this) { date, _ ->
            mStartTimeTv.text = DateUtils.dateToString(date,DateUtils.FORMAT_SHORT_SPE_)
        }
        //关车picker
        val endTimePickerView = PickerViewUtils.createTimePickerViewMins(this) { date, _ ->
            mEndTimeTv.text = DateUtils.dateToString(date,DateUtils.FORMAT_SHORT_SPE_)
        }

        mDateTv.setLEditOnClickListener {
            hideKeyboard()
            timePickerView.show()
        }
        mModelTv.setLEditOnClickListener {
            // Request code 1 matches the model branch in onActivityResult; the current model text
            // is passed so the list can start from it.
            startActivityForResult<ModelListActivity>(1,"edit_content" to mModelTv.getContentStr())
        }

        // When a time is already shown, it is parsed with the same format used to write it and
        // preset in the picker; otherwise the picker keeps whatever date it last had.
        mStartTimeTv.clickWithTrigger {
            if(mStartTimeTv.text.isNotEmpty()){
                val calendar = Calendar.getInstance()
                calendar.time = DateUtils.stringToDate(mStartTimeTv.text.toString(), DateUtils.FORMAT_SHORT_SPE_)
                startTimePickerView.setDate(calendar)
            }
            hideKeyboard()
            startTimePickerView.show()
        }
        mEndTimeTv.clickWithTrigger {
            if(mEndTimeTv.text.isNotEmpty()){
                val calendar = Calendar.getInstance()
                calendar.time = DateUtils.stringToDate(mEndTimeTv.text.toString(), DateUtils.FORMAT_SHORT_SPE_)
                endTimePickerView.setDate(calendar)
            }
            hideKeyboard()
            endTimePickerView.show()
        }

        mAgencyTv.setLEditOnClickListener {
            // Request code 2 returns the agency id and name to onActivityResult.
            startActivityForResult<LicenseAgencyListActivity>(2,"edit_content" to mAgencyId)
        }

        mCoachTv.setLEditOnClickListener {
            // The coach list is filtered by agency_id, so an agency must be chosen first.
            if (mAgencyId==0){
                toast("请先选择培训机构")
            }else{
                startActivityForResult<DriverListActivity>(3,"edit_content" to mCoachId,"agency_id" to mAgencyId,"type" to "COACH")
            }
        }

        // The first empty field shows its own toast and stops the check, so nothing is sent until
        // every field from the date down to the coach is filled.
        mSubmitBtn.clickWithTrigger {
            val date = mDateTv.getContentStr()//日期
            val address = mAddressTv.getContentStr()//地点
            val model = mModelTv.getContentStr()//型号
            val task = mTaskTv.getContentStr()//飞行任务
            val startTime = mStartTimeTv.text.toString()//开车时间
            val endTime = mEndTimeTv.text.toString()//关车时间
            // True if either seat radio button is checked.
            val frontOrBack = mFrontRb.isChecked || mBehindRb.isChecked//前后排
            val way = mWayTv.getContentStr()//起飞方式
            val count = mCountTv.getContentStr()//起落次数
            if(date.isEmpty()){
                toast("日期不能为空")
            }else if(address.isEmpty()){
                toast("地点不能为空")
            }else if(model.isEmpty()){
                toast("型号不能为空")
            }else if(task.isEmpty()){
                toast("飞行任务不能为空")
            }else if(startTime.isEmpty()){
                toast("开车时间不能为空")
            }else if(endTime.isEmpty()){
                toast("关车时间不能为空")
            }else if(!frontOrBack){
                toast("类型不能为空")
            }else if(way.isEmpty()){
                toast("起飞方式不能为空")
            }else if(count.isEmpty()){
                toast("起落次数不能为空")
            }else if(mAgencyId == 0){
                toast("培训机构不能为空")
            }else if(mCoachId==0){
                toast("教练员不能为空")
            }else{
                //提交
                val seatType = if(mFrontRb.isChecked) "FRONT" else "BACK"
                // A new record sends a null id; an edited record sends its existing id.
                val tempId = if(mFlyRecordId==0) null else mFlyRecordId
                mPresenter.addFlyRecord(SaveFlyRecordReq(date,address,model,task,startTime,endTime,seatType,way,count,mAgencyId,mCoachId,tempId))
            }
        }
    }

    override fun loadData() {
        // Only edit mode fetches a record; a new form starts blank.
        if(mFlyRecordId != 0){
            mPresenter.getFlyRecordDetail(mFlyRecordId.toString())
        }
    }

    /**
     * Restoring the agency and coach ids as well as their names lets an edited record pass the
     * submit checks without choosing them again.
     */
    override fun onGetFlyRecordDetailResult(result: FlyRecord) {
        mDateTv.setContentStr(result.trainTime)
        mAddressTv.setContentStr(result.address)
        mModelTv.setContentStr(result.brandNo)
        mTaskTv.setContentStr(result.taskName)
        //开车时间
        mStartTimeTv.text = result.startTime
        //关车
        mEndTimeTv.text = result.endTime
        //起飞方式
        mWayTv.setContentStr(result.takeoffMode)
        //起落次数
        mCountTv.setContentStr(result.sortie)

        // Any value other than "FRONT", null included, checks the back-seat button.
        if(result.seatType == "FRONT"){
            mFrontRb.isChecked = true
        }else{
            mBehindRb.isChecked = true
        }

        mAgencyTv.setContentStr(result.coachAgencyName)
        mCoachTv.setContentStr(result.coachName)
        mAgencyId = result.coachAgencyId
        mCoachId = result.coachId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that comes back without an intent changes nothing; resultCode is not checked.
        if(data != null){
            when(requestCode){
                1 ->{
                    //型号
                    mModelTv.setContentStr(data.getStringExtra("model_name"))
                }
                2 ->{
                    //培训机构
                    mAgencyId = data.getIntExtra("agency_id",0)
                    mAgencyTv.setContentStr(data.getStringExtra("agency_name"))
                }
                3 ->{
                    //教练员
                    mCoachId = data.getIntExtra("DRIVER_ID",0)
                    mCoachTv?.setContentStr(data.getStringExtra("driver_name"))
                }
            }
        }
    }

    override fun onAddFlyRecordResult(result: String) {
        showCustomToast(result,true)
        // Sets RESULT_OK before finishing so the screen that launched this one receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
