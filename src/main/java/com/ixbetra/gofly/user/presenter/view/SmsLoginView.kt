package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.UserInfo

/**
 * Callbacks for SMS login; image code bytes (possibly null) and the logged-in user.
 */
interface SmsLoginView : BaseView {

    fun onImageCodeResult(bytes: ByteArray?)
    fun onVerifyCodeResult(msg: String)
    fun onLoginResult(user: UserInfo, rongCloudAppKey: String)
}
