/*
 * Login callbacks; the user may be null, and goToBind's last argument defaults to an empty string
 * when omitted.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.UserInfo

interface LoginView : BaseView {
    fun onLoginResult(userInfo: UserInfo?, rongCloudAppKey: String)
    fun goToBind(loginType: String, id: String, name: String, icon: String, type: String = "")
}
