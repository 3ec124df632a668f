/*
 * Collects one training record through a form and sends it through the injected presenter. The
 * date, wind direction, wind speed and count fields are filled from pickers built in initView, and
 * each picker writes its chosen item back into its field. The submit handler reads every field,
 * stops at the first empty one with a toast, maps the checked completion radio button to a status
 * string and hands an AddUmTrainingRecordReq to the presenter. On the success callback the
 * activity returns RESULT_OK and closes.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.hideKeyboard
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.PickerViewUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.protocol.AddUmTrainingRecordReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmTrainingRecordAddPresenter
import com.ixbetra.gofly.license.presenter.view.UmTrainingRecordAddView
import kotlinx.android.synthetic.main.activity_um_training_record_add.*

class UmTrainingRecordAddActivity : BaseMvpActivity<UmTrainingRecordAddPresenter>(), UmTrainingRecordAddView {
    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule()).build().inject(this)
        // The presenter is only available after inject(this), so the view is attached after
        // injection and not before.
        mPresenter.mView = this
    }

    override fun initView() {
        // Picked dates are stored in DateUtils.FORMAT_SHORT, and that string is what the submit
        // handler later sends as the date.
        val pvTime = PickerViewUtils.createTimePickerView(this, OnTimeSelectListener { date, _ ->
            mDateTv.setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
        })

        // The selected index options1 is looked up in this same list, so the picker and the lambda
        // must share one list in one order.
        val orientation = mutableListOf("东", "东南", "南", "西南", "西", "西北", "北", "东北")
        val pvOrientation = PickerViewUtils.createOptionPickerView(this, "风向", OnOptionsSelectListener { options1, _, _, _ ->
            mOrientationTv.setContentStr(orientation[options1])
        }).build<String>()
        pvOrientation.setPicker(orientation)

        val speed = mutableListOf("0m/s", "1m/s", "2m/s", "3m/s", "4m/s", "5m/s", "6m/s")
        val pvSpeed = PickerViewUtils.createOptionPickerView(this, "风速", OnOptionsSelectListener { options1, _, _, _ ->
            mSpeedTv.setContentStr(speed[options1])
        }).build<String>()
        pvSpeed.setPicker(speed)

        // Holds 1 through 99, which is 99 entries, so options1 = 4 shows as "5" and is stored in
        // the field as text.
        val count = ArrayList<Int>()
        for (i in 1 until 100){
            count.add(i)
        }
        val pvCount = PickerViewUtils.createOptionPickerView(this, "次数", OnOptionsSelectListener { options1, _, _, _ ->
            mCountTv.setContentStr(count[options1].toString())
        }).build<Int>()
        pvCount.setPicker(count)

        // Each picker field hides the soft keyboard first so it is not left open over the picker.
        mOrientationTv.setLEditOnClickListener {
            hideKeyboard(this)
            pvOrientation.show()
        }
        mSpeedTv.setLEditOnClickListener {
            hideKeyboard(this)
            pvSpeed.show()
        }
        mCountTv.setLEditOnClickListener {
            hideKeyboard(this)
            pvCount.show()
        }
        mDateTv.setLEditOnClickListener {
            hideKeyboard(this)
            pvTime.show()
        }

        // Fields are checked in a fixed order, and only the first empty one is reported. For
        // example, if both date and address are empty, only the date toast appears and nothing is
        // submitted.
        mSubmitBtn.clickWithTrigger {
            var date = mDateTv.getContentStr()
            var address = mAddressTv.getContentStr()
            var height = mHeightTv.getContentStr()
            var orientationStr = mOrientationTv.getContentStr()
            var speedStr = mSpeedTv.getContentStr()
            var course = mCourseTv.getContentStr()
            var countStr = mCountTv.getContentStr()
            var time = mTimeTv.getContentStr()
            if(date.isEmpty()){
                toast(this, "日期不能为空")
                return@clickWithTrigger
            }
            if(address.isEmpty()){
                toast(this, "地点不能为空")
                return@clickWithTrigger
            }
            if(height.isEmpty()){
                toast(this, "场地高度不能为空")
                return@clickWithTrigger
            }
            if(orientationStr.isEmpty()){
                toast(this, "风向不能为空")
                return@clickWithTrigger
            }
            if(speedStr.isEmpty()){
                toast(this, "风速不能为空")
                return@clickWithTrigger
            }
            if(course.isEmpty()){
                toast(this, "训练科目不能为空")
                return@clickWithTrigger
            }
            if(countStr.isEmpty()){
                toast(this, "次数不能为空")
                return@clickWithTrigger
            }
            if(time.isEmpty()){
                toast(this, "留空时间不能为空")
                return@clickWithTrigger
            }
            // A completion state is required, and having none checked stops submission here.
            if(!mFineRb.isChecked && !mYesRb.isChecked && !mNoRb.isChecked){
                toast(this, "完成情况不能为空")
                return@clickWithTrigger
            }
            // Because of the guard above, the final branch is reached only when mNoRb is checked.
            // mFineRb takes precedence over mYesRb.
            var success = if (mFineRb.isChecked)  "FINE" else if (mYesRb.isChecked) "STANDARD" else "NOT_STANDARD"
            // Values are passed as the raw field strings, so speed goes out as text such as
            // "3m/s".
            mPresenter.addUmTrainingRecord(AddUmTrainingRecordReq(date, address, height, orientationStr, speedStr, course,
                countStr, time, success))
        }

    }

    override fun setLayoutId(): Int = R.layout.activity_um_training_record_add

    // Shows a success toast, sets RESULT_OK for the caller that started this activity, and
    // finishes.
    override fun onAddUmTrainingRecordResult() {
        showCustomToast(this, "添加成功", true)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
