/*
 * Lets a user record one student's exam grade, pass/fail result and written conclusion. initView
 * reads the student passed under the "test_student" extra, pre-selects both radio groups and fills
 * the text field from it, then keeps mScore and mResult in step with the groups. Submitting checks
 * that both choices are made and hands a one-element SaveScoreReq list to the presenter. The
 * presenter answers through onEnteringScoreResult, which shows the message, sets result code 1 and
 * closes the screen.
 */
package com.ixbetra.gofly.license.ui.activity

import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.TestDetail
import com.ixbetra.gofly.license.data.protocol.SaveScoreReq
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.EnteringScorePresenter
import com.ixbetra.gofly.license.presenter.view.EnteringScoreView
import kotlinx.android.synthetic.main.activity_entering_score.*

/**
 * description: 录入成绩
 */
class EnteringScoreActivity : BaseMvpActivity<EnteringScorePresenter>(), EnteringScoreView {

    private var mStudent: TestDetail.TestStudent? = null
    private var mScore: String = ""
    // 0 means no choice and blocks submitting, 1 means pass and 2 means not pass, matching the
    // radio mapping below.
    private var mResult: Int = 0

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule())
            .build().inject(this)
        mPresenter.mView = this
    }

    override fun setLayoutId(): Int = R.layout.activity_entering_score

    override fun initView() {
        // The non-null cast requires the caller to put a TestStudent under "test_student"; without
        // it this line throws.
        mStudent = intent.getSerializableExtra("test_student") as TestDetail.TestStudent
        mScore = mStudent?.score ?: ""
        mResult = mStudent?.result ?: 0
        mConclusionEt.setText(mStudent?.description ?: "")
        mConclusionEt.setSelection(mConclusionEt.text.length)
        // Scrolls to the bottom whenever the soft keyboard opens; if the bar is null, no listener
        // is set.
        mImmersionBar?.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (isPopup) {
                mScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        // A stored grade that matches none of the three literals maps to -1, which leaves nothing
        // checked, while mScore still keeps the stored text and would be submitted as is.
        mScoreRg.check(
            when (mScore) {
                "优秀" -> R.id.mExcellentRb
                "不合格" -> R.id.mNotQualifiedRb
                "合格" -> R.id.mQualifiedRb
                else -> -1
            }
        )
        mResultRg.check(
            when (mResult) {
                1 -> R.id.mPassRb
                2 -> R.id.mUnPassRb
                else -> -1
            }
        )
        // These listeners are attached after the initial check calls, so pre-selection does not
        // overwrite the fields; later picks store the button's label text, not the literals above.
        mScoreRg.setOnCheckedChangeListener { group, checkedId ->
            mScore = when (checkedId) {
                R.id.mExcellentRb -> mExcellentRb.text.toString()
                R.id.mQualifiedRb -> mQualifiedRb.text.toString()
                R.id.mNotQualifiedRb -> mNotQualifiedRb.text.toString()
                else -> ""
            }
        }
        mResultRg.setOnCheckedChangeListener { group, checkedId ->
            mResult = when (checkedId) {
                R.id.mPassRb -> 1
                R.id.mUnPassRb -> 2
                else -> 0
            }
        }
        mSubmitScoreBtn.clickWithTrigger {
            if (mScore.isEmpty()) {
                toast("请选择成绩")
                return@clickWithTrigger
            }
            if (mResult == 0) {
                toast("请选择是否通过")
                return@clickWithTrigger
            }
            // The conclusion may be empty and is trimmed; missing ids default to 0.
            mPresenter.saveScore(
                mutableListOf(
                    SaveScoreReq(
                        mStudent?.train_exam_id ?: 0,
                        mStudent?.student_id ?: 0,
                        mScore,
                        mConclusionEt.text.toString().trim(),
                        mResult
                    )
                )
            )
        }
    }

    override fun onEnteringScoreResult(result: String) {
        showCustomToast(result, true)
        setResult(1)
        finish()
    }
}
