/*
 * Shows a student's license details so the operator can either accept them and go on to score
 * entry, or reject them through the presenter. The student arrives as JSON in the "yearCheck"
 * extra. Its userId drives getDriverInfo in loadData, and its id drives confuseDriver. The
 * presenter answers through onDriverInfoResult and onConfuseDriverResult. This screen closes with
 * RESULT_OK after a successful reject call, or when the score screen opened with request code 1
 * returns RESULT_OK.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.ConfirmDriverPresenter
import com.ixbetra.gofly.license.presenter.view.ConfirmDriverView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_confirm_driver.*

/**
 * Description: 确认飞行员身份
 */
class ConfirmDriverActivity : BaseMvpActivity<ConfirmDriverPresenter>(), ConfirmDriverView{

    // Null when the "yearCheck" extra is missing. In that case confuseDriver receives the string
    // "null" and getDriverInfo receives 0.
    private var mYearCheck: YearCheckStudent? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_confirm_driver
    }

    override fun initView() {
        //通过Intent拿到年检学员信息
        val mStrContent = intent.getStringExtra("yearCheck")
        mYearCheck = if (mStrContent != null){
            Gson().fromJson(mStrContent, object : TypeToken<YearCheckStudent>(){}.type)
        }else{
            null
        }
        // Agreeing only swaps the two panels and sends nothing to the presenter; score entry is
        // then reached through mEnteringScoreBtn.
        mAgreeBtn.clickWithTrigger {
            mAgreeOrConfuseLl.visibility = View.GONE
            mEnteringScoreLl.visibility = View.VISIBLE
        }
        mConfuseBtn.clickWithTrigger {
            mPresenter.confuseDriver(mYearCheck?.id.toString()) //混淆飞行员
        }
        mEnteringScoreBtn.clickWithTrigger {
            //录入成绩
            val intent = Intent(this, SaveYearCheckScoreActivity::class.java)
            // Passes the original JSON extra through unchanged rather than re-serialising
            // mYearCheck.
            intent.putExtra("yearCheck",getIntent().getStringExtra("yearCheck"))
            intent.putExtra("isEdit",true)
            // Request code 1 is the one checked in onActivityResult.
            startActivityForResult(intent,1)
        }
    }

    override fun loadData() {
        mPresenter.getDriverInfo(mYearCheck?.userId ?: 0)//获取飞行员信息
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Gives the presenter this view so its results can reach onDriverInfoResult and
        // onConfuseDriverResult.
        mPresenter.mView = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        // Any other outcome, such as backing out of score entry, leaves this screen open so the
        // operator can choose again.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDriverInfoResult(result: DeltaLicense?) {
        // A null result leaves every field unfilled.
        result ?: return
        // licensePhoto is appended directly to a fixed host prefix, so it is expected to be a
        // path.
        mAvatarIv.load("https://upload.files.example"+result.licensePhoto,
                placeholder = R.drawable.ic_default_header)
        mNameTv.setContentStr(result.studentName)
        mSportCodeTv.setContentStr(result.sportCode)
        mNoTv.setContentStr(result.licenseNo)
        mLevelTv.text = "${result.levelName}飞行员"
        mLicenseValidTv.text = if (result.licenseIsValid) "有效" else "无效"
        mCoachTv.text = if (result.isCoach == 1) "已通过" else "无"
        // The validity row appears only when isCoach is 1, but its text is set either way; the
        // checker rows below follow the same pattern.
        mCoachValidTv.visibility = if (result.isCoach == 1) View.VISIBLE else View.GONE
        mCoachValidTv.text = if (result.coachIsValid) "有效" else "无效"
        mCheckerTv.text = if (result.isChecker == 1) "已通过" else "无"
        mCheckerValidTv.visibility = if (result.isChecker == 1) View.VISIBLE else View.GONE
        mCheckerValidTv.text = if (result.checkerIsValid) "有效" else "无效"
    }

    override fun onConfuseDriverResult(result: String) {
        // Shows the presenter's message, then closes with RESULT_OK just as a completed score
        // entry does.
        showCustomToast(result,true)
        setResult(Activity.RESULT_OK)
        finish()
    }



}
