/*
 * Shows one license record fetched through the presenter and links to related screens.
 * injectComponent builds the Dagger graph and points the presenter's view back at this activity;
 * it has to run before loadData, which uses the injected mPresenter. initView binds the navigation
 * clicks, and loadData asks the presenter for the detail. The presenter answers through
 * onUmLicenseDetailResult, which fills the fields, shows or hides sections, and binds the
 * photo-preview and upgrade clicks from the returned data.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmLicenseDetailPresenter
import com.ixbetra.gofly.license.presenter.view.UmLicenseDetailView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_um_license_detail.*

/**
 * description : 超轻证件页
 */
class UmLicenseDetailActivity : BaseMvpActivity<UmLicenseDetailPresenter>(), UmLicenseDetailView {

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Without this link the presenter has no view to call, so onUmLicenseDetailResult would
        // never run.
        mPresenter.mView = this
    }

    override fun initView() {
        mHeaderBar.rightView.clickWithTrigger {
            // The "type" extra set to "um" tells the explain screen which kind of license the
            // request comes from.
            startActivity(Intent(this, LicenseExplainActivity::class.java)
                    .putExtra("type", "um"))
        }
        mQianListTv.clickWithTrigger {
            startActivity(Intent(this, UmSignRecordActivity::class.java))
        }
        mStudentTv.clickWithTrigger {
            startActivity(Intent(this, UmStudentManagerActivity::class.java))
        }
        mTrainingRecordTv.setLEditOnClickListener {
            startActivity(Intent(this, UmTrainingRecordActivity::class.java))
        }

    }

    override fun loadData() {
        // The answer arrives through onUmLicenseDetailResult, which does all of the view filling.
        mPresenter.getUmLicenseDetail()
    }

    /**
     * 图片预览
     */
    private fun previewPhoto(url: String?) {
        // Opens the picture library's external preview at index 0 of a one-item list. The relative
        // url is appended to the host prefix, so a null url is appended as the text "null".
        PictureSelector.create(this)
            .themeStyle(R.style.picture_WeChat_style)
            .imageEngine(GlideEngine.getInstance())
            .openExternalPreview(
                0, mutableListOf(LocalMedia().apply {
                    path = "https://upload.photos.example" + url
                })
            )
    }

    override fun onUmLicenseDetailResult(result: UmLicense) {
        // Both coach sections follow isCoach. The driver issue-date row appears only when level is
        // non-empty.
        mCoachLl.visibility = if (result.isCoach) View.VISIBLE else View.GONE
        mDriverTimeLl.visibility = if (result.level.isNotEmpty()) View.VISIBLE else View.GONE
        mCoachTimeLl.visibility = if (result.isCoach) View.VISIBLE else View.GONE

        mAvatarIv.load("https://upload.photos.example" + result.licensePhoto, placeholder = R.drawable.ic_default_header)
        mTogetherPhotoIv.load("https://upload.photos.example" + result.groupPhoto, placeholder = R.drawable.ic_default_image)

        // The tip text and the photo open the same group-photo preview. A new listener is bound
        // each time a result arrives.
        mTipsTv.clickWithTrigger { previewPhoto(result.groupPhoto) }
        mTogetherPhotoIv.clickWithTrigger { previewPhoto(result.groupPhoto) }

        mNameTv.setContentStr(result.fullName)
        mGenderTv.setContentStr(result.sexName)
        mBirthDayTv.setContentStr(result.birthday)
        mCountryTv.setContentStr(result.country)
        mNationTv.setContentStr(result.ethnicityCode)
        mNoTv.setContentStr(result.licenseNo)
        mSportNoTv.setContentStr(result.sportCode)
        mPhoneTv.setContentStr(result.mobile)
        mEmailTv.text = result.email
        mStatusTv.setContentStr(result.licenseStatusName)
        mLevelTv.text = "${result.level}级"
        mAddressTv.text = result.address
        mAreaTv.setContentStr(result.area)
        mAgencyTv.text = result.agencyName
        mCoachTv.setContentStr(result.coachName)
        mIdCardTv.setContentStr(result.credentialsNumber)

        // Both dates set gives "start至end". An empty end with a start gives the long-term text:
        // start "2020-01-01" with end "" shows 长期有效. An empty start gives a blank even if an end
        // exists.
        mDateTv.setContentStr(
            when {
                result.licenseValidEnd.isEmpty() && result.licenseValidStart
                    .isNotEmpty() -> "长期有效"

                result.licenseValidEnd.isNotEmpty() && result.licenseValidStart
                    .isNotEmpty() -> "${result.licenseValidStart}至${result.licenseValidEnd}"

                else -> ""
            })

        mDriverTimeTv.text = "签发日期：${result.licenseValidStart}"
        mCoachTimeTv.text = "签发日期：${result.coachStartTime}"
        mEmergencyContactNameTv.text = result.urgentContactName
        mEmergencyContactPhoneTv.setContentStr(result.urgentContactPhone)
        mEmergencyContactBloodTv.setContentStr(result.urgentBloodType)
        // auditTime is parsed with datePattern and shown in FORMAT_SHORT.
        mQianDateTv.setContentStr(
            DateUtils
                .convertTime(result.auditTime, DateUtils.datePattern, DateUtils.FORMAT_SHORT))

        //申请晋级
        mApplyUpgradeTv.setLeftTextColor(ContextCompat.getColor(
            this,
            if (result.level == "A") R.color.common_text_black else R.color.common_text_light))
        mApplyUpgradeTv.rightIconIV.visibility = if (result.level == "A") View.VISIBLE else View.GONE

        // Only level "A" gets black text, the visible arrow and a listener that opens
        // ApplyUmLicenseActivity with isUpdate true. Other levels keep the light text, and this
        // code does not clear a listener bound by an earlier "A" result.
        if (result.level == "A") {
            mApplyUpgradeTv.clickWithTrigger {
                startActivity(
                    Intent(this, ApplyUmLicenseActivity::class.java)
                        .putExtra("isUpdate", true)
                )
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_um_license_detail
}
