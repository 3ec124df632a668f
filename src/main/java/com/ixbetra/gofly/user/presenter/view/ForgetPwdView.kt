package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.UserInfo

/**
 * Callbacks for password reset; the image code is raw bytes (possibly null), then the logged-in user.
 */
interface ForgetPwdView : BaseView {

    fun onImageCodeResult(url: ByteArray?)
    fun onVerifyCodeResult(code: String)
    fun onLoginResult(user: UserInfo, rongCloudAppKey: String)
    fun onForgetPwdResult(msg: String)
}
