/*
 * Shows the details of one license application or issued license, passed in as JSON, and lets the
 * viewer approve or reject it. In initView the license is decoded and fills the read-only fields,
 * and its status picks the title, the tip text and which sections appear. The buttons open the
 * training and sign records, or send an audit through the injected presenter. The presenter
 * reports success through onAuditLicenseResult, which returns RESULT_OK and closes the screen.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.photo.GlideEngine
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.EditTextItem
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmStudentDetailPresenter
import com.ixbetra.gofly.license.presenter.view.UmStudentDetailView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class UmStudentDetailActivity : BaseMvpActivity<UmStudentDetailPresenter>(), UmStudentDetailView {

    override fun injectComponent() {
        // mPresenter exists only after inject runs, so setMView must come after it.
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_um_student_detail
    }

    override fun initView() {
        // With no "license" extra, license stays null: no fields are filled, but every button is
        // still wired.
        val json = intent.getStringExtra("license")
        val license: UmLicense? = if (json != null) {
            Gson().fromJson(json, object : TypeToken<UmLicense>() {}.type)
        } else null
        // The email and agency rows are made multi-line so long values wrap instead of scrolling
        // on one line.
        findViewById<EditTextItem>(R.id.mEmailTv).contentEt.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        findViewById<EditTextItem>(R.id.mEmailTv).contentEt.isSingleLine = false
        findViewById<EditTextItem>(R.id.mAgencyTv).contentEt.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        findViewById<EditTextItem>(R.id.mAgencyTv).contentEt.isSingleLine = false
        license?.let { data ->
            if(data.auditStatus == "ADOPT" || data.auditStatus == "AGREE"){
                findViewById<TextView>(R.id.mTipTv).text = "航空运动飞行驾驶员执照"
                findViewById<HeaderBar>(R.id.mHeaderBar).getTitleView().text = "执照详情"
                findViewById<LinearLayout>(R.id.mAuditLl).visibility = View.GONE
            }else{
                // actionFlag 2 means a B-level application and any other value means A. For
                // example, actionFlag 1 with status "PENDING" shows the A wording.
                findViewById<TextView>(R.id.mTipTv).text = "申请滑翔伞飞行员${if(data.actionFlag == 2) "B" else "A"}级执照"
            }
            findViewById<LinearLayout>(R.id.mDriverTimeLl).visibility = if(data.actionFlag == 2 || data.auditStatus == "AGREE" || data.auditStatus == "ADOPT") View.VISIBLE else View.GONE
            // Photo fields hold relative paths, so the fixed image host prefix is prepended. A
            // null path would be concatenated as the text "null".
            findViewById<ImageView>(R.id.mAvatarIv).load("https://images.example" + data.licensePhoto,placeholder = R.drawable.ic_default_header)
            findViewById<ImageView>(R.id.mTogetherPhotoIv).load("https://images.example" + data.groupPhoto,placeholder = R.drawable.ic_default_image)
            // The tip text and the group photo both open the same full-screen preview of the group
            // photo.
            findViewById<TextView>(R.id.mTipsTv).clickWithTrigger {
                previewPhoto(data.groupPhoto)
            }
            findViewById<ImageView>(R.id.mTogetherPhotoIv).clickWithTrigger {
                previewPhoto(data.groupPhoto)
            }
            findViewById<EditTextItem>(R.id.mNameTv).setContentStr(data.fullName)
            findViewById<EditTextItem>(R.id.mGenderTv).setContentStr(data.sexName)
            findViewById<EditTextItem>(R.id.mBirthDayTv).setContentStr(data.birthday)
            findViewById<EditTextItem>(R.id.mCountryTv).setContentStr(data.country)
            findViewById<EditTextItem>(R.id.mNationTv).setContentStr(data.ethnicityCode)
            findViewById<EditTextItem>(R.id.mNoTv).setContentStr(data.licenseNo)
            findViewById<EditTextItem>(R.id.mPhoneTv).setContentStr(data.mobile)
            findViewById<EditTextItem>(R.id.mEmailTv).setContentStr(data.email)
            findViewById<EditTextItem>(R.id.mAreaTv).setContentStr(data.area)
            findViewById<TextView>(R.id.mLevelTv).text = "${data.level}级"
            findViewById<EditTextItem>(R.id.mCoachTv).setContentStr(data.coachName)
            findViewById<EditTextItem>(R.id.mAgencyTv).setContentStr(data.agencyName)
            findViewById<EditTextItem>(R.id.mIdCardTv).setContentStr(data.credentialsNumber)
            findViewById<EditTextItem>(R.id.mStartDateTv).setContentStr(data.licenseValidStart)
            findViewById<EditTextItem>(R.id.mDateTv).setContentStr(
                // 有开始日期而无结束日期时为长期有效
                if (data.licenseValidEnd.isEmpty() && data.licenseValidStart.isNotEmpty())
                    "长期有效"
                else if (data.licenseValidEnd.isNotEmpty() && data.licenseValidStart.isNotEmpty())
                    "${data.licenseValidStart}至${data.licenseValidEnd}"
                else ""
            )
            // The issue date is taken from licenseValidStart, the same value that starts the
            // validity range.
            findViewById<TextView>(R.id.mDriverTimeTv).text = "签发日期：${data.licenseValidStart}"
            findViewById<TextView>(R.id.mSignRecordTv).visibility = if(data.actionFlag == 2 || data.auditStatus == "AGREE" || data.auditStatus == "ADOPT") View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.mTrainingRecordTv).clickWithTrigger {
            val intent = Intent(this,UmTrainingRecordActivity::class.java)
            // The training-record screen gets the user id as a string. With no license this
            // becomes the text "null".
            intent.putExtra("sp_user_id",license?.userId.toString())
            startActivity(intent)
        }
        findViewById<TextView>(R.id.mSignRecordTv).clickWithTrigger {
            val intent = Intent(this,UmSignRecordActivity::class.java)
            // The sign-record screen gets userId as it is, not converted to a string.
            intent.putExtra("sp_user_id",license?.userId)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.mAgreeTv).clickWithTrigger {
            // With no license the audit is sent with id 0.
            mPresenter.auditLicense(license?.id ?: 0,"AGREE")
        }
        findViewById<TextView>(R.id.mRejectTv).clickWithTrigger {
                DialogUtils.createInputDialog("请输入拒绝原因", "请输入拒绝原因") { inputText ,_ ->
                    if (inputText.isEmpty()){
                        toast("拒绝原因不能为空")
                        return@createInputDialog false
                    }
                    mPresenter.auditLicense(license?.id ?: 0,"REJECT",inputText)
                    true
                }.configSubTitle {
                    it.gravity = Gravity.START
                    it.textColor = Color.parseColor("#BFBFBF")
                    it.textSize = 11
                }
                    .configInput{
                        it.inputHeight = 120
                        it.strokeColor = Color.parseColor("#D2D2D2")
                    }.show(supportFragmentManager)

        }
    }

    private fun previewPhoto(photo: String?) {
        // Previews a single remote image at index 0, using the same host prefix as the thumbnails.
        PictureSelector.create(this as Activity)
            .themeStyle(R.style.picture_WeChat_style)
            .imageEngine(GlideEngine.getInstance())
            .openExternalPreview(0,
                mutableListOf<LocalMedia>(LocalMedia().apply { path = "https://images.example" + photo }))
    }

    override fun onAuditLicenseResult() {
        showCustomToast("审核成功",true)
        // RESULT_OK lets a caller that started this screen for a result see that the audit went
        // through before the screen finishes.
        setResult(Activity.RESULT_OK)
        finish()

    }
}
