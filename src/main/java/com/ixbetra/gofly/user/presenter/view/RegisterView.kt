/*
 * Registration callbacks; unlike some sibling views, image code bytes here are never null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface RegisterView : BaseView {

    fun onImageCodeResult(url: ByteArray)
    fun onVerifyCodeResult(code: String)
    fun onRegisterResult(msg: String)
}
