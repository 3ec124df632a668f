/*
 * Login by phone number and SMS code. Asking for a code first fetches an image captcha through the
 * presenter, and onImageCodeResult shows it in a dialog. Confirming the typed captcha asks the
 * presenter to send the SMS code, after which onVerifyCodeResult calls the button's
 * sendVerifyCode. The login button submits mobile and code, and onLoginResult saves the session
 * and closes this screen and any LoginActivity.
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
import com.ixbetra.gofly.user.presenter.SmsLoginPresenter
import com.ixbetra.gofly.user.presenter.view.SmsLoginView
import com.ixbetra.gofly.user.utils.UserPrefsUtils

import kotlinx.android.synthetic.main.activity_sms_login.*

import timber.log.Timber

class SmsLoginActivity : BaseMvpActivity<SmsLoginPresenter>(), SmsLoginView {

    override fun setLayoutId(): Int = R.layout.activity_sms_login

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(mActivityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // Must follow inject, which fills mPresenter, so presenter results can reach this view.
        mPresenter.mView = this
    }

    override fun initView() {
        // The login button is bound to both fields because isBtnEnable reads both; the code button
        // depends on the mobile field only.
        mLoginBtn.enable(mMobileEt.contentEt){isBtnEnable()}
        mLoginBtn.enable(mVerifyCodeEt.contentEt){isBtnEnable()}
        mVerifyCodeBtn.enable(mMobileEt.contentEt){isVerifyBtnEnable()}
        mVerifyCodeBtn.clickWithTrigger {
            mPresenter.getImageCode(mMobileEt.contentStr)
        }
        mLoginBtn.clickWithTrigger {
            mPresenter.login(mMobileEt.contentStr, mVerifyCodeEt.contentStr)
        }
    }

    /**登录按钮是否可用*/
    private fun isBtnEnable() = !(mMobileEt.contentStr.isEmpty() || mVerifyCodeEt.contentStr.isEmpty())

    /**获取验证码按钮是否可用*/
    private fun isVerifyBtnEnable() = RegexUtils.isMobileSimple(mMobileEt.contentStr)

    override fun onLoginResult(userInfo: UserInfo, rongCloudAppKey: String) {
        // Stores the key from the login response under rong_appkey before the login flag and user
        // info are saved.
        AppPrefsUtils.putString("rong_appkey", rongCloudAppKey)
        toast("登录成功")
        Timber.e("融云登录失败")
        hideLoading()
        UserPrefsUtils.isLogin(true)
        UserPrefsUtils.putUserInfo(userInfo)
        // Closes any open LoginActivity through AppManager and then this screen, so going back
        // returns to neither login page.
        AppManager.getInstance().killActivity(LoginActivity::class.java)
        finish()
    }

    override fun onImageCodeResult(result: ByteArray?) {
        val dialogImageCode = DialogImageCode.getInstance(result)
        // Reload requests a fresh captcha for the current mobile field; confirm passes the typed
        // captcha along with the scene "login".
        dialogImageCode.setReloadListener {
            mPresenter.getImageCode(mMobileEt.contentStr)
        }
        dialogImageCode.setOnConfirmListener {
            mPresenter.getVerifyCode("login", mMobileEt.contentStr, it)
        }
        dialogImageCode.show(supportFragmentManager, "DialogImageCode")
    }

    override fun onVerifyCodeResult(result: String) {
        toast(result)
        // Called only after the presenter reports the SMS request, not when the button is tapped.
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what sendVerifyCode started on the button once the screen is destroyed.
        mVerifyCodeBtn.dispose()
    }
}
