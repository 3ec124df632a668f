/*
 * Shows one flight record read-only. The id comes from the launching intent, loadData asks the
 * presenter for the record, and onGetFlyRecordDetailResult copies its fields into the layout's
 * text views. onDeleteFlyRecordResult shows the returned message, sets result code 1 and closes
 * the screen.
 */
package com.ixbetra.gofly.license.ui.activity

import android.annotation.SuppressLint
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.FlyRecordDetailPresenter
import com.ixbetra.gofly.license.presenter.view.FlyRecordDetailView
import kotlinx.android.synthetic.main.activity_fly_record_detail.*

//飞行记录详情
class FlyRecordDetailActivity : BaseMvpActivity<FlyRecordDetailPresenter>(), FlyRecordDetailView {
    private var mFlyRecordId: Int = 0

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        // A missing extra leaves the id at 0, which is still sent to the presenter as "0".
        mFlyRecordId = intent.getIntExtra("fly_record_id", 0)
    }

    override fun loadData() {
        // The presenter takes the id as a string, so 42 is sent as "42".
        mPresenter.getFlyRecordDetail(mFlyRecordId.toString())
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_fly_record_detail
    }

    @SuppressLint("SetTextI18n")
    override fun onGetFlyRecordDetailResult(result: FlyRecord) {
        mDateTv.text = result.trainTime
        mAddressTv.text = result.address
        mModelTv.text = result.brandNo
        mTaskTv.text = result.taskName
        mTypeTv.text = result.seatTypeName
        mWayTv.text = result.takeoffMode
        mCountTv.text = result.sortie
        // Start and end are joined with a hyphen, so a start of "09:00" and an end of "10:30" show
        // as "09:00-10:30".
        mTimeTv.text = result.startTime + "-" + result.endTime
    }

    override fun onDeleteFlyRecordResult(result: String) {
        showCustomToast(this, result, true)
        setResult(1)
        finish()
    }
}
