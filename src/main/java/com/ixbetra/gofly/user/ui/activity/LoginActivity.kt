/*
 * Drives sign-in through LoginPresenter, which is injected in injectComponent and given this
 * activity as its view, so answers come back through the LoginView callbacks. Password sign-in
 * sends the two field values straight to the presenter. Third-party sign-in goes through
 * ShareManager, whose LoginCallback methods on this class turn the platform name into a login type
 * and pass the identity to thirdPartLogin. Answers arrive as onLoginResult, which stores the
 * session and leaves, or goToBind, which opens BindPhoneActivity carrying the third-party
 * identity.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import cn.renneno.share.LoginCallback
import cn.renneno.share.ShareManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.LoginPresenter
import com.ixbetra.gofly.user.presenter.view.LoginView
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Sign-in: phone number and password, or QQ/WeChat/Weibo authorisation; it also leads to sign-up,
 * sign-in by SMS code and password reset.
 * Extras: "hasMain" ("1" when MainActivity is already open underneath), "isKicked" ("1" shows the
 * forced-offline notice).
 */
class LoginActivity : BaseMvpActivity<LoginPresenter>(), LoginView, LoginCallback {

    override fun setLayoutId(): Int = R.layout.activity_login

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // Without this assignment the presenter has no view to report login results or bind
        // requests to.
        mPresenter.mView = this
    }

    override fun initView() {
        if (intent.getStringExtra("isKicked") == "1") {
            DialogUtils.createTip(this, "您的账号在别的设备上登录，您被迫下线!").show(supportFragmentManager)
        }
        // Both fields are hooked to the same check, so the button state depends on both fields,
        // not only on the one last edited.
        mLoginBtn.enable(mMobileEt.contentEt) { isBtnEnable() }
        mLoginBtn.enable(mPwdEt.contentEt) { isBtnEnable() }
        mLoginBtn.clickWithTrigger {
            mPresenter.login(mMobileEt.contentStr, mPwdEt.contentStr)
        }
        mHeaderBar.rightView.clickWithTrigger {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        mSmsLoginTv.clickWithTrigger {
            startActivity(Intent(this, SmsLoginActivity::class.java))
        }
        mForgetPwdTv.clickWithTrigger {
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        // These platform strings are the ones onComplete matches on when it chooses the login
        // type.
        mQQTv.clickWithTrigger { ShareManager.Login("QQ", this) }
        mWechatTv.clickWithTrigger { ShareManager.Login("Wechat", this) }
        mWeiboTv.clickWithTrigger { ShareManager.Login("SinaWeibo", this) }
    }

    private fun isBtnEnable() = mMobileEt.contentStr.isNotEmpty() && mPwdEt.contentStr.isNotEmpty()

    // The app key goes to AppPrefsUtils and the user info to UserPrefsUtils before finish, so both
    // are stored by the time MainActivity is started; userInfo may be null and is passed on
    // unchanged.
    override fun onLoginResult(userInfo: UserInfo?, rongCloudAppKey: String) {
        AppPrefsUtils.putString("rong_appkey", rongCloudAppKey)
        toast("登录成功")
        hideLoading()
        UserPrefsUtils.isLogin(true)
        UserPrefsUtils.putUserInfo(userInfo)
        // Started from a login gate, MainActivity is already underneath; otherwise open it.
        if (intent.getStringExtra("hasMain") != "1") {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun goToBind(loginType: String, id: String, name: String, icon: String, type: String) {
        // The presenter reports this from its io thread, so the screen change is posted to the
        // main thread.
        runOnUiThread {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("bind_type", type)
            intent.putExtra("third_part_bind_type", loginType)
            intent.putExtra("third_part_id", id)
            intent.putExtra("third_part_name", name)
            intent.putExtra("third_part_icon", icon)
            startActivity(intent)
        }
    }

    /**
     * 三方授权成功：平台名换成后台的登录类型
     */
    override fun onComplete(platName: String, id: String, name: String, icon: String, code: Int, tokenMap: HashMap<String, Any>?) {
        // Any name other than QQ or Wechat falls to weibo, so SinaWeibo from mWeiboTv maps to
        // weibo.
        val loginType = when (platName) {
            "QQ" -> "qq"
            "Wechat" -> "wechat"
            else -> "weibo"
        }
        mPresenter.thirdPartLogin(id, loginType, name, icon)
    }

    // Any other code gets the generic authorisation-failed toast; the throwable is not shown.
    override fun onError(name: String, code: Int, throwable: Throwable?) {
        // Code -1 carries the message in name.
        toast(if (code == -1) name else "授权失败")
    }

    override fun onCancel(platName: String?, code: Int) {
        toast("取消授权")
    }
}
