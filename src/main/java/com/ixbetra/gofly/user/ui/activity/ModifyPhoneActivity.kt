/*
 * A two-stage phone-number change runs in one activity class, and the "is_verify_old_phone" extra
 * picks the stage. Without the flag, the stored number is shown masked, and the user gets an image
 * captcha, then an SMS code for it, and submits verifyOldPhone. On success a second instance
 * starts with the flag set, where a new number is typed, the same captcha and SMS steps repeat,
 * and modifyPhone is submitted. The captcha bytes come back through onImageCodeResult, whose
 * dialog asks for the SMS code.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.componentservice.ui.dialog.DialogImageCode
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ModifyPhonePresenter
import com.ixbetra.gofly.user.presenter.view.ModifyPhoneView
import kotlinx.android.synthetic.main.activity_modify_phone.*
import org.greenrobot.eventbus.EventBus

class ModifyPhoneActivity : BaseMvpActivity<ModifyPhonePresenter>(), ModifyPhoneView {

    /**
     * True means this instance is the second stage, where a new number is entered; false means it
     * is verifying the number stored under "sp_user_mobile".
     */
    private var isVerifyPhone = false  //是否验证旧手机号

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        isVerifyPhone = intent.getBooleanExtra("is_verify_old_phone", false)
        // The number field is editable only in the new-number stage; the first stage displays the
        // stored value.
        mMobileEt.isedit = isVerifyPhone
        if (!isVerifyPhone) {
            // The first stage needs no typed input before requesting a code, so the button starts
            // enabled.
            mVerifyCodeBtn.isEnabled = true
            // Only the displayed text is masked, for example "12345678901" becomes "123****8901";
            // requests read the raw stored value instead.
            mMobileEt.contentStr = AppPrefsUtils.getString("sp_user_mobile")
                .replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        } else {
            mMobileEt.title = "新手机号"
            // In the second stage the code button follows RegexUtils.isMobileSimple on the typed
            // number.
            mVerifyCodeBtn.enable(mMobileEt.contentEt) { isVerifyBtnEnable() }
        }
        // Both fields feed isBtnEnable. In the first stage the masked number is already non-empty,
        // so only the SMS code field matters there.
        mSubmitBtn.enable(mMobileEt.contentEt) { isBtnEnable() }
        mSubmitBtn.enable(mVerifyCodeEt.contentEt) { isBtnEnable() }
        mVerifyCodeBtn.clickWithTrigger {
            if (isVerifyPhone) {
                mPresenter.getImageCode(mMobileEt.contentStr)
            } else {
                mPresenter.getImageCode(AppPrefsUtils.getString("sp_user_mobile"))
            }

        }
        mSubmitBtn.clickWithTrigger {
            if (isVerifyPhone) {
                mPresenter.modifyPhone(mMobileEt.contentStr, mVerifyCodeEt.contentStr)
            } else {
                // The old number is read from preferences, not from the masked field text.
                mPresenter.verifyOldPhone(AppPrefsUtils.getString("sp_user_mobile"), mVerifyCodeEt.contentStr)
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_modify_phone
    }

    private fun isBtnEnable(): Boolean {
        return mMobileEt.contentStr.isNotEmpty() && mVerifyCodeEt.contentStr.isNotEmpty()
    }

    private fun isVerifyBtnEnable(): Boolean {
        return RegexUtils.isMobileSimple(mMobileEt.contentStr)
    }

    override fun onVerifyOldPhone() {
        // The first-stage instance stays on the back stack beneath the new one.
        startActivity(
            Intent(this, ModifyPhoneActivity::class.java)
                .putExtra("is_verify_old_phone", true)
        )
    }

    override fun onModifyPhoneResult(result: String) {
        showCustomToast(result, true)
        // The new number comes from the field, so it is the value typed in the second stage.
        EventBus.getDefault().post(mMobileEt.contentStr)
        AppPrefsUtils.putString("sp_user_mobile", mMobileEt.contentStr)
        finish()
        // This also closes the first-stage instance still open underneath.
        AppManager.getInstance().killActivity(ModifyPhoneActivity::class.java)
    }

    override fun onImageCodeResult(result: ByteArray) {
        val dialogImageCode = DialogImageCode.getInstance(result)
        dialogImageCode.setReloadListener {
            if (isVerifyPhone) {
                mPresenter.getImageCode(mMobileEt.contentStr)
            } else {
                mPresenter.getImageCode(AppPrefsUtils.getString("sp_user_mobile"))
            }
        }
        dialogImageCode.setOnConfirmListener {
            if (isVerifyPhone) {
                // The scene string differs by stage: "sign" for the new number, "applyticket" for
                // the stored one; it is the captcha text passed with the number.
                mPresenter.getVerifyCode("sign", mMobileEt.contentStr, it)
            } else {
                mPresenter.getVerifyCode("applyticket", AppPrefsUtils.getString("sp_user_mobile"), it)
            }
        }
        dialogImageCode.show(supportFragmentManager, "DialogImageCode")
    }

    override fun onVerifyCodeResult(result: String) {
        toast(result)
        // This runs only after the presenter reports that the code request succeeded.
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVerifyCodeBtn.dispose()
    }
}
