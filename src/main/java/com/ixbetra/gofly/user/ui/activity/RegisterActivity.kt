/*
 * Collects a phone number, an SMS code and a password, and registers through RegisterPresenter.
 * Getting the SMS code takes two round trips: the code button asks the presenter for an image
 * code, and onImageCodeResult shows that image in DialogImageCode. The dialog's confirm action
 * sends the typed image code with the phone number to getVerifyCode, and its answer in
 * onVerifyCodeResult calls sendVerifyCode on the button. The register button is tied to
 * isBtnEnable on all three fields.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.componentservice.ui.dialog.DialogImageCode
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.RegisterPresenter
import com.ixbetra.gofly.user.presenter.view.RegisterView
import kotlinx.android.synthetic.main.activity_register.*

/**
 * 注册：手机号、图形验证码后的短信验证码、密码（至少6位）
 */
class RegisterActivity : BaseMvpActivity<RegisterPresenter>(), RegisterView {

    companion object {
        const val PWD_MIN_LENGTH = 6
    }

    override fun setLayoutId(): Int = R.layout.activity_register

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mRegisterBtn.enable(mMobileEt.contentEt) { isBtnEnable() }
        mRegisterBtn.enable(mVerifyCodeEt.contentEt) { isBtnEnable() }
        mRegisterBtn.enable(mPwdEt.contentEt) { isBtnEnable() }
        // The code button follows only the phone field, checked with RegexUtils.isMobileSimple, so
        // a code can be requested before a password is typed.
        mVerifyCodeBtn.enable(mMobileEt.contentEt) { RegexUtils.isMobileSimple(mMobileEt.contentStr) }
        mVerifyCodeBtn.clickWithTrigger {
            // The SMS code is requested from the image-code dialog's confirm listener.
            mPresenter.getImageCode(mMobileEt.contentStr)
        }
        mRegisterBtn.clickWithTrigger {
            mPresenter.register(mMobileEt.contentStr, mPwdEt.contentStr, mVerifyCodeEt.contentStr)
        }
    }

    // For example, a six-character password passes this check and a five-character one fails,
    // whatever the other two fields hold.
    private fun isBtnEnable() = mMobileEt.contentStr.isNotEmpty() && mVerifyCodeEt.contentStr.isNotEmpty()
            && mPwdEt.contentStr.length >= PWD_MIN_LENGTH

    override fun onImageCodeResult(url: ByteArray) {
        val dialogImageCode = DialogImageCode.getInstance(url)
        // Reloading fetches a new image for the same number, which again reaches onImageCodeResult
        // and shows a new dialog.
        dialogImageCode.setReloadListener {
            mPresenter.getImageCode(mMobileEt.contentStr)
        }
        dialogImageCode.setOnConfirmListener {
            // "register" names the purpose of the code, and it is the image code typed into the
            // dialog.
            mPresenter.getVerifyCode("register", mMobileEt.contentStr, it)
        }
        dialogImageCode.show(supportFragmentManager, "DialogImageCode")
    }

    override fun onVerifyCodeResult(code: String) {
        toast(code)
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onRegisterResult(msg: String) {
        toast(msg)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose is called after super.onDestroy, so whatever the button holds is released
        // together with the activity.
        mVerifyCodeBtn.dispose()
    }
}
