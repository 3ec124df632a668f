/*
 * Callbacks for phone binding: image code bytes may be null, while a bind result brings a non-null
 * user and key.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.UserInfo

interface BindPhoneView : BaseView {
    fun onImageCodeResult(url: ByteArray?)
    fun onVerifyCodeResult(code: String)
    fun onCheckPhoneResult(code: String)
    fun onBindPhoneResult(userInfo: UserInfo, rongCloudAppKey: String)
}
