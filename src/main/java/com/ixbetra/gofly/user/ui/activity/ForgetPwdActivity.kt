/*
 * Resets a password by mobile number and then logs in with the new password. A valid mobile
 * enables the code button, and tapping it fetches an image captcha shown in a dialog. Confirming
 * the captcha requests an SMS code under "resetpwd". When the reset succeeds, login is called with
 * the values still in the fields. The login result stores the user, closes LoginActivity and
 * finishes this screen.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.componentservice.ui.dialog.DialogImageCode
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ForgetPwdPresenter
import com.ixbetra.gofly.user.presenter.view.ForgetPwdView
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import kotlinx.android.synthetic.main.activity_forget_pwd.*
import timber.log.Timber

class ForgetPwdActivity : BaseMvpActivity<ForgetPwdPresenter>(), ForgetPwdView {

    companion object {
        /**
         * Minimum length required of both password fields before the save button is enabled.
         */
        const val PWD_MIN_LENGTH = 6
    }

    override fun setLayoutId(): Int = R.layout.activity_forget_pwd

    override fun initView() {

        // Each field gets a listener running the same predicate over the whole form, so the button
        // state is correct whichever field changed.
        mSaveAndLoginBtn.enable(mMobileEt.contentEt, { isBtnEnable() })
        mSaveAndLoginBtn.enable(mVerifyCodeEt.contentEt, { isBtnEnable() })
        mSaveAndLoginBtn.enable(mPwdEt.contentEt, { isBtnEnable() })
        mSaveAndLoginBtn.enable(mConfirmPwdEt.contentEt, { isBtnEnable() })
        mVerifyCodeBtn.enable(mMobileEt.contentEt, { isVerifyBtnEnable() })

        mVerifyCodeBtn.clickWithTrigger {
            mPresenter.getImageCode(mMobileEt.contentStr)//获取图形验证码
        }

        mSaveAndLoginBtn.clickWithTrigger {

            // Equality is checked only on click, because enabling checks lengths but not whether
            // the two passwords match.
            if (mPwdEt.contentStr != mConfirmPwdEt.contentStr) {
                toast("两次密码输入不一致")
                return@clickWithTrigger
            }
            mPresenter.forgetPwd(
                mMobileEt.contentStr,
                mPwdEt.contentStr, mVerifyCodeEt.contentStr
            )
        }

    }


    override fun injectComponent() {

        DaggerUserComponent.builder()
            .activityComponent((mActivityComponent))
            .userModule(UserModule())
            .build()
            .inject(this)

        mPresenter.setMView(this)

    }

    private fun isBtnEnable(): Boolean {
        // Example: with password "abc123" and confirmation "abc12", the confirmation has 5
        // characters, fewer than 6, so the button stays disabled.
        return mMobileEt.contentStr.isNotEmpty()
                && mVerifyCodeEt.contentStr.isNotEmpty() && mPwdEt.contentStr.isNotEmpty()
                && mPwdEt.contentStr.length >= PWD_MIN_LENGTH
                && mConfirmPwdEt.contentStr.isNotEmpty()
                && mConfirmPwdEt.contentStr.length >= PWD_MIN_LENGTH
    }

    private fun isVerifyBtnEnable(): Boolean {
        return RegexUtils.isMobileSimple(mMobileEt.contentStr)
    }

    override fun onForgetPwdResult(result: String) {
        // The reset result string is ignored. Login relies on the mobile and password fields being
        // unchanged since the reset.
        mPresenter.login(mMobileEt.contentStr, mPwdEt.contentStr)
    }

    override fun onImageCodeResult(result: ByteArray?) {

        val dialogImageCode = DialogImageCode.getInstance(result)
        // Reload asks for a fresh captcha for the same mobile. Confirm forwards the value the
        // dialog supplies as the captcha answer to getVerifyCode.
        dialogImageCode.setReloadListener({
            mPresenter.getImageCode(mMobileEt.contentStr)
        })
        dialogImageCode.setOnConfirmListener({
            mPresenter.getVerifyCode("resetpwd", mMobileEt.contentStr, it)
        })
        dialogImageCode.show(supportFragmentManager, "DialogImageCode")
    }

    override fun onVerifyCodeResult(result: String) {
        toast(result)
        // Reached only through the verify-code result, after the SMS request has returned.
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onLoginResult(userInfo: UserInfo, rongCloudAppKey: String) {
        // Stores the app key under "rong_appkey" before any local login state is written.
        AppPrefsUtils.putString("rong_appkey",rongCloudAppKey)
        toast("登录成功")
        Timber.e("融云登录失败")

        hideLoading()
        UserPrefsUtils.run {
            isLogin(true)
            putUserInfo(userInfo)
        }
        // Removes the login screen through AppManager before finishing, so neither screen remains
        // after a successful reset.
        AppManager.getInstance().killActivity(LoginActivity::class.java)

        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        mVerifyCodeBtn.dispose()
    }
}
