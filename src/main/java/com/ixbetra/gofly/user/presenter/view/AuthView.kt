/*
 * Callbacks for authentication screens; both the fetched auth info and the authenticated user may
 * be null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.AuthInfo
import com.ixbetra.gofly.user.data.entity.UserInfo

interface AuthView : BaseView {
    fun onAuthInfoResult(authInfo: AuthInfo?)
    fun onAuthUserResult(userInfo: UserInfo?)
}
