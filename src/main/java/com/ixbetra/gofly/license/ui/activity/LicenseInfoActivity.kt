/*
 * Shows a license holder's profile and training progress, and lets the viewer apply for a coach or
 * checker role. injectComponent builds the Dagger component, which fills mPresenter, and then
 * links the presenter back to this activity. initView reads the optional "sp_user_id" extra,
 * loadData asks the presenter for the license, and onLicenseInfoResult fills every view from the
 * result. A null user id stands for the holder's own license: upgrade and apply actions are
 * available and personal numbers show in full, while a given id makes the page read-only. A
 * successful application shows a dialog, and closing it reloads the data.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.LicenseInfo
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.LicenseInfoPresenter
import com.ixbetra.gofly.license.presenter.view.LicenseInfoView
import com.ixbetra.gofly.license.ui.widgets.DialogSubmitResult
import kotlinx.android.synthetic.main.activity_license_info.*

class LicenseInfoActivity : BaseMvpActivity<LicenseInfoPresenter>(), LicenseInfoView {

    override fun setLayoutId(): Int {
        return R.layout.activity_license_info
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter reports results through mView, so this must be set after inject fills
        // mPresenter.
        mPresenter.mView = this
    }


    override fun initView() {
        // Stays null when the extra is absent, and that null is the own-license case checked
        // throughout the class.
        mUserId = intent.getStringExtra("sp_user_id")
        mUpgradeTv.visibility = if (mUserId == null) View.VISIBLE else View.GONE
        mCoachTv.clickWithTrigger {
            // The action depends on the label set in onLicenseInfoResult: only "申请教练员" sends an
            // application, and labels such as "审核中" or "已获得" do nothing when tapped.
            when (mCoachTv.text.toString()) {
                "申请教练员" -> {
                    mPresenter.applyCoachOrChecker("COACH")
                }
            }
        }
        mCheckerTv.clickWithTrigger {
            when (mCheckerTv.text.toString()) {
                "申请检查员" -> {
                    mPresenter.applyCoachOrChecker("CHECKER")
                }
            }
        }
    }

    override fun loadData() {
        // mUserId may be null here, which asks for the current user's own license.
        mPresenter.getLicenseInfo(mUserId)
    }

    private var mReason = ""
    private var mUserId: String? = null
    override fun onLicenseInfoResult(result: LicenseInfo) {
        mReason = result.reason ?: ""
        mAvatarIv.load("https://upload.app.example${result.headerImg}", placeholder = R.drawable.ic_default_header)
        mNameTv.setContentStr(result.fullName)
        mNoTv.setContentStr(result.licenseNo)
        mDateTv.setContentStr(result.expireDateOfLicense)
        mStartDateTv.setContentStr(result.auditTime)
        mGenderTv.setContentStr(result.sex)
        mBirthDayTv.setContentStr(result.birthday)
        mCountryTv.setContentStr(result.country)
        // Personal numbers are masked when viewing another user's license
        result.credentialsNumber?.let {
            // Keeps the first six characters and replaces the rest with a fixed run of twelve
            // asterisks.
            mIdCardTv.setContentStr(if (mUserId == null) it else "${it.substring(0, 6)}************")
        }
        // Keeps characters 0–2 and 7–10. For an 11-digit number this hides the middle four digits.
        mPhoneTv.setContentStr(if (mUserId == null) result.mobile else "${result.mobile.substring(0, 3)}****${result.mobile.substring(7, 11)}")
        mEmailTv.text = result.email
        mAreaTv.setContentStr(result.area)
        mAddressTv.text = result.address
        mNationTv.setContentStr(result.ethnicityCode)
        mEmergencyContactNameTv.text = result.urgentContactName
        mEmergencyContactPhoneTv.setContentStr(result.urgentContactPhone)
        mEmergencyContactBloodTv.setContentStr(result.urgentBloodType)
        mUpgradeTv.text = if (result.level > 1) "已升级" else "申请升级"
        // The upgrade click is attached only at level 1 or below and when the "status" extra is
        // not 1 (it defaults to 0).
        if (result.level <= 1 && intent.getIntExtra("status", 0) != 1) {
            mUpgradeTv.clickWithTrigger {
                startActivityForResult(Intent(this, DeltaUpgradeActivity::class.java), 1)
            }
        }
        // The coach row appears from level 2 or with coach qualification, and the checker row from
        // level 3 or with checker qualification. For example, level 2 without checker
        // qualification shows only the coach row.
        mCoachTipTv.visibility = if (result.level > 1 || result.coachQualification == 1) View.VISIBLE else View.GONE
        mCoachTv.visibility = if (result.level > 1 || result.coachQualification == 1) View.VISIBLE else View.GONE
        mCheckerTipTv.visibility = if (result.level > 2 || result.checkQualification == 1) View.VISIBLE else View.GONE
        mCheckerTv.visibility = if (result.level > 2 || result.checkQualification == 1) View.VISIBLE else View.GONE
        // Label priority: "已获得" if qualified. Otherwise another user's page shows "未获得". Otherwise
        // the label is "审核中" if the last audit was for COACH with status 1, and the apply label in
        // every other case.
        mCoachTv.text = if (result.coachQualification == 1) "已获得" else if (mUserId != null) "未获得" else
            if (result.lastAuditIdentity == "COACH" && result.lastAuditStatus == 1) "审核中" else "申请教练员"
        mCoachTv.setTextColor(ContextCompat.getColor(this, if (result.coachQualification == 1 || mUserId != null) R.color.common_text_black else R.color.common_blue))
        // The underline is added only in the own-license apply state, with qualification 0 and no
        // pending review.
        if (result.coachQualification == 0 && mUserId == null && mCoachTv.text != "审核中") {
            mCoachTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            mCoachTv.paint.isAntiAlias = true
        }
        mCheckerTv.text = if (result.checkQualification == 1) "已获得" else if (mUserId != null) "未获得" else
            if (result.lastAuditIdentity == "CHECKER" && result.lastAuditStatus == 1) "审核中" else "申请检查员"
        mCheckerTv.setTextColor(ContextCompat.getColor(this, if (result.checkQualification == 1 || mUserId != null) R.color.common_text_black else R.color.common_blue))
        if (result.checkQualification == 0 && mUserId == null && mCheckerTv.text != "审核中") {
            mCheckerTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            mCheckerTv.paint.isAntiAlias = true
        }
        // Only levels 1 to 3 have named grades; any other value, including 0, shows "学员".
        mLevelTv.text =
                when (result.level) {
                    1 -> "初级"
                    2 -> "中级"
                    3 -> "高级"
                    else -> "学员"
                }
        // Fixed positions 0, 1 and 2 are read as the primary, middle and senior training entries.
        val primary = result.trainInfoVoList[0]
        mPrimaryLevelTv.text = if (primary.isGet == 1) "已获得" else "未获得"
        mPrimaryFlyCountPb.progress = primary.count
        mPrimaryFlyCountTv.text = "${primary.count}次"
        // The value is truncated for the bar: a spanTime of 2.5 sets progress 2, while the text
        // keeps 2.5.
        mPrimaryFlyTimePb.progress = primary.spanTime.toDouble().toInt()
        mPrimaryFlyTimeTv.text = "${primary.spanTime}小时"
        val middle = result.trainInfoVoList[1]
        mMiddleLevelTv.text = if (middle.isGet == 1) "已获得" else "未获得"
        mMiddleFlyTimePb.progress = middle.spanTime.toDouble().toInt()
        mMiddleFlyTimeTv.text = "${middle.spanTime}小时"
        mMiddleFlyCountPb.progress = middle.count
        mMiddleFlyCountTv.text = "${middle.count}次"
        val senior = result.trainInfoVoList[2]
        mSeniorLevelTv.text = if (senior.isGet == 1) "已获得" else "未获得"
        mSeniorFlyTimePb.progress = senior.spanTime.toDouble().toInt()
        mSeniorFlyTimeTv.text = "${senior.spanTime}小时"
        mSeniorFlyCountPb.progress = senior.count
        mSeniorFlyCountTv.text = "${senior.count}次"
    }

    override fun onApplyCoachOrCheckerResult(result: String) {
        val dialog = DialogSubmitResult.getInstance(title = "申请成功", reason = "等待审核")
        dialog.show(supportFragmentManager, "DialogSubmitResult")
        // Reloading on dismiss refreshes the labels, for example to "审核中" after applying.
        dialog.setOnDismissListener { loadData() }
    }
}
