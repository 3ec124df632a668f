/*
 * Binds a phone number to a third-party login, with the number entered or passed in through intent
 * extras. Each valid number typed is sent to the presenter's phone check, whose result enables the
 * code button and can set mPhoneState. Tapping that button fetches an image captcha, and the
 * captcha entered in the dialog requests an SMS code. The confirm button then calls
 * bindFSOnlinePhone or bindPhone, depending on the "third_part_bind_type" extra. On success,
 * onBindPhoneResult saves the login state, opens MainActivity and returns RESULT_FINISH_FS_LOGIN.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ext.click
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.enable
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.componentservice.ui.dialog.DialogImageCode
import com.ixbetra.gofly.R
import com.ixbetra.gofly.main.ui.activity.MainActivity
import com.ixbetra.gofly.user.data.entity.UserInfo
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.BindPhonePresenter
import com.ixbetra.gofly.user.presenter.view.BindPhoneView
import com.ixbetra.gofly.user.utils.UserPrefsUtils
import kotlinx.android.synthetic.main.activity_bind_phone.*
import timber.log.Timber

class BindPhoneActivity : BaseMvpActivity<BindPhonePresenter>(), BindPhoneView, View.OnClickListener {

    companion object {
        /**
         * Result code passed to setResult in onBindPhoneResult, so the calling screen can tell a
         * finished bind from other results.
         */
        const val RESULT_FINISH_FS_LOGIN = 111
    }


    /**
     * Starts as the "bind_type" extra. When that is empty, it is filled from each phone check
     * result and later passed to getVerifyCode and the bind calls.
     */
    private var mPhoneState = ""

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // Every presenter callback below (phone check, image code, verify code, bind result)
        // reaches this activity only through this reference.
        mPresenter.mView = this
    }

    override fun initView() {
        mPhoneState = intent.getStringExtra("bind_type") ?: ""
        mMobileEt.contentEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tests the field's full text, not s. Only text matching the simple mobile pattern
                // triggers a remote check. Any other edit disables the code button until a later
                // check succeeds, so trimming a valid number also disables it.
                if (RegexUtils.isMobileSimple(mMobileEt.contentStr))
                    mPresenter.checkPhone(s.toString())
                else
                    mVerifyCodeBtn.isEnabled = false
            }
        })

        val thirdPartBindType = intent.getStringExtra("third_part_bind_type") ?: ""
        if (thirdPartBindType == "fs_online") {
            //飞思线上，手机号不可修改
            mMobileEt.contentEt.isEnabled = false
        }
        // Both fields share one predicate, so whichever field changes last, the confirm button is
        // enabled only while both are non-empty.
        mConfirmBtn.enable(mMobileEt.contentEt) { isBtnEnable() }
        mConfirmBtn.enable(mVerifyCodeEt.contentEt) { isBtnEnable() }

        // The SMS code is not requested here: an image captcha is fetched first, and the request
        // goes out from that dialog's confirm listener.
        mVerifyCodeBtn.clickWithTrigger {
            mPresenter.getImageCode(mMobileEt.contentStr)
        }

        mConfirmBtn.click {
            if (thirdPartBindType == "fs_online") {
                val thirdPartPhone = intent.getStringExtra("third_part_phone") ?: ""
                val thirdPartId = intent.getStringExtra("third_part_id") ?: ""
                val phoneState = mPhoneState
                val mobile = mMobileEt.contentStr
                val verifyCode = mVerifyCodeEt.contentStr
                val fsToken = intent.getStringExtra("third_part_fs_token") ?: ""
                // Besides the number now in the field, this path sends the original
                // "third_part_phone" extra, a fixed "PERSONAL" type and the fs token from the
                // intent.
                mPresenter.bindFSOnlinePhone(
                    thirdPartBindType,
                    thirdPartPhone,
                    thirdPartId,
                    phoneState,
                    mobile,
                    verifyCode,
                    "PERSONAL",
                    fsToken
                )
            } else {
                val mobile = mMobileEt.contentStr
                val verifyCode = mVerifyCodeEt.contentStr
                val thirdPartId = intent.getStringExtra("third_part_id") ?: ""
                val thirdPartName = intent.getStringExtra("third_part_name") ?: ""
                val thirdPartIcon = intent.getStringExtra("third_part_icon") ?: ""
                // The last argument is "PERSONAL" only when mPhoneState is "register" and null for
                // any other state, including an empty one.
                mPresenter.bindPhone(
                    mobile,
                    verifyCode,
                    thirdPartId,
                    thirdPartName,
                    thirdPartIcon,
                    thirdPartBindType,
                    mPhoneState,
                    if (mPhoneState == "register") "PERSONAL" else null
                )
            }
        }
    }

    override fun loadData() {
        // This runs once the presenter is injected (initView runs before that), so a prefilled
        // number triggers the phone check just like typing would.
        val thirdPartPhone = intent.getStringExtra("third_part_phone")
        if (thirdPartPhone != null) mMobileEt.contentStr = thirdPartPhone
    }


    private fun isBtnEnable(): Boolean {
        return mMobileEt.contentStr.isNotEmpty() && mVerifyCodeEt.contentStr.isNotEmpty()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_bind_phone
    }


    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onBindPhoneResult(userInfo: UserInfo, rongCloudAppKey: String) {
        AppPrefsUtils.putString("rong_appkey", rongCloudAppKey)
        toast(this@BindPhoneActivity, "登录成功")
        Timber.e("融云登录失败")
        hideLoading()

        // Login flag and user info are stored before MainActivity is started.
        UserPrefsUtils.isLogin(true)
        UserPrefsUtils.putUserInfo(userInfo)

        // LoginActivity is closed through AppManager. This activity then finishes itself after
        // setting its result.
        AppManager.getInstance().killActivity(LoginActivity::class.java)
        startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java))
        // Set before finish(), which sends the result. The result code tells the caller to close
        // its own login flow.
        setResult(RESULT_FINISH_FS_LOGIN)
        finish()
    }

    override fun onCheckPhoneResult(result: String) {
        // Any check result enables the code button; the result's value only affects mPhoneState.
        // The test reads the extra rather than mPhoneState, so a state filled in by an earlier
        // check is replaced by each later one, while a non-empty "bind_type" extra is never
        // replaced.
        mVerifyCodeBtn.isEnabled = true
        if (intent.getStringExtra("bind_type").isNullOrEmpty())
            mPhoneState = result
    }


    override fun onImageCodeResult(result: ByteArray?) {
        // The byte array may be null and is handed to the dialog unchanged.
        val dialog = DialogImageCode.getInstance(result)
        // Reload asks for a new captcha for the number currently in the field.
        dialog.setReloadListener {
            mPresenter.getImageCode(mMobileEt.contentStr)
        }
        // If no check has finished and no "bind_type" was given, mPhoneState is still empty when
        // it is sent here.
        dialog.setOnConfirmListener { value ->
            mPresenter.getVerifyCode(mPhoneState, mMobileEt.contentStr, value)
        }
        dialog.show(supportFragmentManager, "DialogImageCode")
    }


    override fun onVerifyCodeResult(result: String) {
        toast(this, result)
        // The button's send behaviour starts only after the presenter reports that the code
        // request succeeded, along with the toast of its message.
        mVerifyCodeBtn.sendVerifyCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy, whether or not a code was ever sent.
        mVerifyCodeBtn.dispose()
    }
}
