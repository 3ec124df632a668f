/*
 * Shows the details of a delta license and links to the screens related to it. injectComponent
 * builds the Dagger component and then hands this activity to the presenter. initView wires the
 * navigation rows. loadData asks the presenter for the license, and the presenter answers through
 * onDeltaLicenseDetailResult, which fills every field and shows or hides the driver, coach and
 * checker blocks from flags in the result. The only state shared between these methods is the
 * injected presenter and the views from the layout.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.DeltaLicenseDetailPresenter
import com.ixbetra.gofly.license.presenter.view.DeltaLicenseDetailView
import kotlinx.android.synthetic.main.activity_delta_license_detail.*

/**
 *  @描述: 执照详情
 */
class DeltaLicenseDetailActivity : BaseMvpActivity<DeltaLicenseDetailPresenter>(), DeltaLicenseDetailView {

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
            .activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        // setMView comes after inject(this), so the view is attached to the presenter that the
        // component has just supplied.
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int = R.layout.activity_delta_license_detail

    override fun initView() {
        // The header's right view opens the explanation screen with type "delta", so that screen
        // can tell this license kind apart.
        mHeaderBar.rightView.clickWithTrigger {
            startActivity(Intent(this, LicenseExplainActivity::class.java)
                .putExtra("type", "delta"))
        }
        // Each row below starts its own screen without extras, so every target screen has to fetch
        // its own data.
        mLicenseInfoTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, LicenseInfoActivity::class.java))
        }
        mQianRecordTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, DeltaSignRecordActivity::class.java))
        }
        mFlyRecordTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, FlyRecordActivity::class.java))
        }
        mActivityRecordTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, ActivityRecordActivity::class.java))
        }
        mExaminationTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, ExaminationActivity::class.java))
        }
        mCheckRecordTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, DeltaYearCheckRecordActivity::class.java))
        }
        mStudentTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, StudentManagerActivity::class.java))
        }
        mTestTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, TestManagerActivity::class.java))
        }
        mCheckTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, YearCheckManagerActivity::class.java))
        }

    }

    override fun loadData() {
        mPresenter.getDeltaLicenseDetail()
    }

    // The visibility and text updates are independent, so their order does not matter.
    override fun onDeltaLicenseDetailResult(result: DeltaLicense) {
        // The flag must equal exactly 1 to show a block; 0 or any other value hides it. The
        // checker flag controls two blocks, here and in the checker-time line.
        mCheckerLl.visibility = if (result.isChecker == 1) View.VISIBLE else View.GONE
        // The driver-time block shows for any positive level, so levels 1, 2 and 3 all show it,
        // while 0 or a negative value hides it.
        mDriverTimeLl.visibility = if (result.level > 0) View.VISIBLE else View.GONE
        mCoachTimeLl.visibility = if (result.isCoach == 1) View.VISIBLE else View.GONE
        mCheckerTimeLl.visibility = if (result.isChecker == 1) View.VISIBLE else View.GONE
        // The stored photo path is appended to a fixed host prefix. The default header image is
        // passed as the placeholder.
        mAvatarIv.load("https://upload.example${result.licensePhoto}", placeholder = R.drawable.ic_default_header)
        mNameTv.setContentStr(result.studentName)
        mGenderTv.setContentStr(result.sex)
        mBirthDayTv.setContentStr(result.birthday)
        mCountryTv.setContentStr(result.country)
        mStatusTv.setContentStr(result.licenseStatusName)
        mNoTv.setContentStr(result.licenseNo)
        mSportNoTv.setContentStr(result.sportCode)
        mDateTv.setContentStr(result.expireDateOfLicense)
        // Only levels 2 and 3 have their own labels. Every other value, including 0 and 1, falls
        // through to the else label.
        mLevelTv.text = when (result.level) {
            2 -> "中级"
            3 -> "高级"
            else -> "初级"
        }
        // auditTime is parsed with DateUtils.datePattern and shown in FORMAT_SHORT.
        mQianDateTv.setContentStr(DateUtils.convertTime(result.auditTime, DateUtils.datePattern, DateUtils.FORMAT_SHORT))

        // The three issue dates are written even when their blocks are hidden, so hidden views
        // still hold text.
        mDriverTimeTv.text = "签发日期：${result.licenseValidStart}"
        mCoachTimeTv.text = "签发日期：${result.coachStartTime}"
        mCheckerTimeTv.text = "签发日期：${result.checkerStartTime}"
    }
}
