/*
 * Shows one flight record, picked by an id from the launching intent, and lets the coach sign it
 * off or return it with a written comment. initView reads the id and wires both buttons. loadData
 * asks the presenter for the record, and the reply fills the screen in onGetFlyRecordDetailResult.
 * Either button sends coachSignIn with status 2 or 3, and onCoachSignInResult closes the screen.
 * loadData relies on mId, so it depends on initView having set it first.
 */
package com.ixbetra.gofly.license.ui.activity

import android.text.InputFilter
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.StudentFlyRecordDetailPresenter
import com.ixbetra.gofly.license.presenter.view.StudentFlyRecordDetailView
import kotlinx.android.synthetic.main.activity_student_fly_record_detail.*

class StudentFlyRecordDetailActivity : BaseMvpActivity<StudentFlyRecordDetailPresenter>(), StudentFlyRecordDetailView {

    // Record id used by every request here; it stays 0 when the intent has no extra, and is then
    // sent as "0" to the detail request.
    private var mId: Int = 0

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Hands this activity to the presenter as its view, so the presenter's results can reach
        // the callbacks below.
        mPresenter.mView = this
    }

    override fun setLayoutId() = R.layout.activity_student_fly_record_detail

    override fun initView() {
        mId = intent.getIntExtra("fly_record_id", 0)
        // When the keyboard opens, scrolling to the bottom keeps the comment box and buttons
        // visible above it; if mImmersionBar is null, no listener is set.
        mImmersionBar?.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        //输入框只能输不超过100字，若要求不超过200字，仅修改NameLengthFilter中的参数即可
        mDescEt.filters = arrayOf<InputFilter>(NameLengthFilter(100))
        mSubmitBtn.clickWithTrigger {
            // Trimming first means a whitespace-only comment counts as empty and is rejected with
            // a toast instead of being sent.
            if (mDescEt.text.toString().trim().isNullOrEmpty()){
                toast("请输入评语")
                return@clickWithTrigger
            }
            // Status 2 is the value that the status mapping below shows as signed.
            mPresenter.coachSignIn(mId, 2, mDescEt.text.toString().trim())
        }
        mConfuseBtn.clickWithTrigger {
            if (mDescEt.text.toString().trim().isNullOrEmpty()){
                toast("请输入评语")
                return@clickWithTrigger
            }
            // Status 3 is the value shown as returned below; the same non-empty comment check
            // applies.
            mPresenter.coachSignIn(mId, 3, mDescEt.text.toString().trim())
        }
    }

    override fun loadData() {
        mPresenter.getFlyRecordDetail(mId.toString())
    }

    override fun onGetFlyRecordDetailResult(result: FlyRecord) {
        // Once a record is signed (2) or returned (3), the saved comment is shown read-only and
        // the submit area is hidden, so it cannot be signed again from this screen.
        if (result.coachSigninStatus == 2 || result.coachSigninStatus == 3) {
            mDescEt.isEnabled = false
            mDescEt.setText(result.signinDescirption)
            mSubmitLl.visibility = View.GONE
        }
        mDateTv.text = result.trainTime
        mAddressTv.text = result.address
        mModelTv.text = result.brandNo
        mTaskTv.text = result.taskName
        mTypeTv.text = result.seatTypeName
        mWayTv.text = result.takeoffMode
        mCountTv.text = result.sortie
        mTimeTv.text = result.startTime + "-" + result.endTime
        mCoachTv.text = result.coachName
        // Any status other than 1 to 3, such as 0, falls to the not-submitted label.
        mCoachStatusTv.text = when(result.coachSigninStatus){
            1 -> "待签注"
            2 -> "已签注"
            3 -> "退回"
            else -> {
                "未提交"
            }
        }
        // Pending and not-submitted share the dark text colour, so only signed and returned stand
        // out.
        mCoachStatusTv.setTextColor(ContextCompat.getColor(this, when(result.coachSigninStatus){
            1 -> R.color.common_text_dark
            2 -> R.color.common_blue
            3 -> R.color.common_red_lightness
            else -> R.color.common_text_dark
        }))
    }

    override fun onCoachSignInResult(result: String) {
        showCustomToast(result,true)
        // Result code 1 tells the caller that the record was changed before the screen closes.
        setResult(1)
        finish()
    }


}
