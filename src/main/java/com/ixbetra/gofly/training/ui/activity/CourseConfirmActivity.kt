/*
 * Shows a chosen training course for sign-up confirmation and sends the sign-up through the
 * presenter. initView reads the TrainingDetail passed in the intent under "course" and wires the
 * confirm button. That button checks the name and phone rows before calling confirmCourse.
 * loadData fills in the course details and prefills the name and phone from preferences, and it
 * relies on mCourse having been set by initView. Edited values come back through onActivityResult.
 * The presenter's success callback saves the name, shows a dialog and closes the screen with
 * result code 1 once that dialog is dismissed.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.basiclib.widgets.StateButton
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.CourseConfirmPresenter
import com.ixbetra.gofly.training.presenter.view.CourseConfirmView
import com.ixbetra.gofly.training.ui.widgets.DialogSignUp
import java.util.Calendar

/*
* 确认报名
* */
class CourseConfirmActivity : BaseMvpActivity<CourseConfirmPresenter>(), CourseConfirmView {

    /**
     * Course being confirmed; it is set once in initView from the intent and read by the confirm
     * click and by loadData.
     */
    private var mCourse: TrainingDetail? = null

    /**
     * Request codes matched in onActivityResult to send an edited value back to the name or phone
     * row.
     */
    companion object {
        const val REQUEST_NAME: Int = 101
        const val REQUEST_PHONE: Int = 102
    }

    override fun injectComponent() {
        // Builds the Dagger component that injects mPresenter, then gives the presenter this
        // activity as its view, so setMView runs on the injected presenter.
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent).trainingModule(TrainingModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_course_confirm
    }

    override fun initView() {
        // A missing "course" extra gives null, and the cast to non-null TrainingDetail then
        // throws, so callers must always pass it.
        mCourse = intent.getSerializableExtra("course") as TrainingDetail

        // Checks run in this order: empty name, empty phone, then phone format; the first one that
        // fails shows a toast and returns from the click lambda without submitting.
        findViewById<StateButton>(R.id.mConfirmTv).clickWithTrigger {
            // run on mCourse skips the whole handler when no course is set; inside it, id refers
            // to the course's id.
            mCourse?.run {
                val fullName = findViewById<SuperTextView>(R.id.mFullNameTv).getRightString()

                if (fullName.isEmpty()) {
                    toast("姓名不能为空")
                    return@clickWithTrigger
                }

                val phone = findViewById<SuperTextView>(R.id.mPhoneTv).getRightString()
                if (phone.isEmpty()) {
                    toast("手机号码为空")
                    return@clickWithTrigger
                }

                // RegexUtils.isMobileSimple decides which phone formats are accepted.
                val isPhone = RegexUtils.isMobileSimple(findViewById<SuperTextView>(R.id.mPhoneTv).getRightString())
                if (!isPhone) {
                    toast("手机号码格式不符")
                    return@clickWithTrigger
                }

                // Only the course id and the full name are sent; the phone is checked but not
                // passed to confirmCourse.
                mPresenter.confirmCourse(id.toString(), findViewById<SuperTextView>(R.id.mFullNameTv).getRightString())
            }
        }

        // The phone row hides its arrow icon, and loadData attaches no click handler to it.
        findViewById<SuperTextView>(R.id.mPhoneTv).rightIconIV.visibility = View.INVISIBLE

    }

    override fun loadData() {
        // Course fields that are null fall back to empty text.
        findViewById<TextView>(R.id.mNameTv).text = mCourse?.trainingName ?: ""
        findViewById<TextView>(R.id.mTimeTv).text = "${DateUtils.convertTime(mCourse?.trainStartDate)}-${DateUtils.convertTime(mCourse?.trainEndDate)}"
        findViewById<TextView>(R.id.mAddressTv).text = "${mCourse?.prov ?: ""}${mCourse?.city ?: ""}${mCourse?.detailAddress ?: ""}"
        findViewById<TextView>(R.id.mSchoolTv).text = mCourse?.agencyName ?: ""
        // Fees are shown with two decimals and a yuan suffix; if a fee is null, String.format
        // prints "null" in place of the number.
        findViewById<TextView>(R.id.mTotalPriceTv).text = String.format("%.2f", mCourse?.totalFee) + "元"
        findViewById<TextView>(R.id.mTrainingPriceTv).text = String.format("%.2f", mCourse?.trainFee) + "元"
        findViewById<TextView>(R.id.mTestPriceTv).text = String.format("%.2f", mCourse?.examFee) + "元"
        findViewById<TextView>(R.id.mSafeTv).text = String.format("%.2f", mCourse?.insuranceFee) + "元"
        findViewById<TextView>(R.id.mSafeCompanyTv).text = mCourse?.insuranceCompany

        // Stored values prefill the name and mobile rows; onConfirmCourseResult also writes the
        // name key, so a later visit shows the last confirmed name.
        val fullName = AppPrefsUtils.getString("sp_full_name")
        val phone = AppPrefsUtils.getString("sp_user_mobile")

        findViewById<SuperTextView>(R.id.mFullNameTv).setRightString(fullName)
        findViewById<SuperTextView>(R.id.mPhoneTv).setRightString(phone)
        // With no stored name, a tap on the row opens the editor under REQUEST_NAME; with a stored
        // name the row stays read-only and its arrow icon is hidden.
        if (fullName.isEmpty()) {

            findViewById<SuperTextView>(R.id.mFullNameTv).setOnSuperTextViewClickListener {
                // The row's current text is passed as the editor's starting value.
                SingleEditTextActivity.go(this@CourseConfirmActivity, REQUEST_NAME,
                        "姓名",
                        findViewById<SuperTextView>(R.id.mFullNameTv).getRightTextView().text.toString(),
                        "sp_edit_type_normal",
                        "姓名不能为空",
                        "")
            }
        } else {
            findViewById<SuperTextView>(R.id.mFullNameTv).rightIconIV.visibility = View.INVISIBLE
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are applied only when the editor returns SUCCESS; any other code, including
        // cancel, leaves the field unchanged.
        if (resultCode != SingleEditTextActivity.SUCCESS) {
            return
        }
        // Both branches read the edited text from the "sp_edit_result" extra; if data is null,
        // setRightString receives null.
        when (requestCode) {
            REQUEST_NAME -> run {
                //姓名返回
                findViewById<SuperTextView>(R.id.mFullNameTv).setRightString(data?.getStringExtra("sp_edit_result"))
            }

            REQUEST_PHONE -> run {
                //手机号返回
                findViewById<SuperTextView>(R.id.mPhoneTv).setRightString(data?.getStringExtra("sp_edit_result"))
            }
        }
    }

    override fun onConfirmCourseResult(result: String) {
        // Saves the submitted name so loadData can prefill it next time; the result string itself
        // is not used.
        AppPrefsUtils.putString("sp_full_name", findViewById<SuperTextView>(R.id.mFullNameTv).getRightString())

        val dialog = DialogSignUp.getInstance(this)
        dialog.show(supportFragmentManager, "DialogSignUp")

        // The screen closes only when the dialog is dismissed, so the caller gets result code 1
        // after the user closes the sign-up dialog.
        dialog.setOnDismissListener {
            setResult(1)
            finish()
        }
    }

    /**
     * Expects year-month-day joined by "-", for example "1990-5-8"; fewer than three parts throw
     * IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    private fun getAgeFromBirthDay(birthDay: String): Int {
        val birthSplit = birthDay.trim().split("-")

        val birthYear = birthSplit[0].toInt()
        val birthMonth = birthSplit[1].toInt()
        val birthDate = birthSplit[2].toInt()

        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so one is added to compare it with the 1-based month
        // parsed from the string.
        val currentMonth: Int = calendar[Calendar.MONTH] + 1
        val currentDate: Int = calendar[Calendar.DAY_OF_MONTH]

        var age = currentYear - birthYear
        val monthAge = currentMonth - birthMonth
        val dateAge = currentDate - birthDate
        if (age >= 0) {
            if (age == 0) {
                if (monthAge < 0) {
                    age = 0
                } else if (monthAge == 0) {
                    if (dateAge >= 0) {
                        if (dateAge >= 0) {
                            age += 1
                        } else {
                            age = 0
                        }
                    } else {
                        age = 0
                    }
                } else if (monthAge > 0) {
                    age += 1
                }
            } else if (age > 0) {
                if (monthAge >= 0) {
                    if (monthAge == 0) {
                        if (dateAge >= 0) {
                            if (dateAge >= 0) {
                                age += 1
                            }
                        }
                    } else if (monthAge > 0) {
                        age += 1
                    }
                }
            }
        } else {
            // A birth year later than the current year returns 0.
            age = 0
        }

        return age
    }

}
