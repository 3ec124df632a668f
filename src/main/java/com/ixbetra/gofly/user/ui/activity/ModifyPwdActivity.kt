/*
 * A password change form checks its input locally and sends only valid input to the presenter.
 * Tapping the header's right view checks the new and confirm fields in order, stopping at the
 * first failure with a toast. Valid input goes to updatePwd with the old password, and the result
 * callback shows the message and closes the screen.
 */
package com.ixbetra.gofly.user.ui.activity

import android.text.InputType
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ModifyPwdPresenter
import com.ixbetra.gofly.user.presenter.view.ModifyPwdView
import kotlinx.android.synthetic.main.activity_modify_pwd.*

class ModifyPwdActivity : BaseMvpActivity<ModifyPwdPresenter>(), ModifyPwdView {

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        // The old-password row shows only when "sp_have_password" is set. When hidden, its content
        // is still read and passed to updatePwd.
        mOldPwdTv.visibility = if (AppPrefsUtils.getBoolean("sp_have_password")) View.VISIBLE else View.GONE
        mOldPwdTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mPwdTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mConfirmPwdTv.contentEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mHeaderBar.rightView.clickWithTrigger {
            val oldPwdStr = mOldPwdTv.contentStr
            val pwdStr = mPwdTv.contentStr
            val confirmStr = mConfirmPwdTv.contentStr
            // Checks run in order; for example "abc12" twice fails the length check, while
            // "abcdef" against "abcdeg" passes it and fails the match. The old password is never
            // checked for emptiness.
            when {
                pwdStr.isEmpty() -> toast("新密码不能为空")
                confirmStr.isEmpty() -> toast("确认密码不能为空")
                pwdStr.length < 6 || confirmStr.length < 6 -> toast("密码长度不能小于6位")
                pwdStr != confirmStr -> toast("两次密码输入不一致")
                else -> {
                    mPresenter.updatePwd(oldPwdStr, pwdStr)
                }
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_modify_pwd
    }

    override fun onUpdatePwdResult(result: String) {
        showCustomToast(result, true)
        finish()
    }
}
