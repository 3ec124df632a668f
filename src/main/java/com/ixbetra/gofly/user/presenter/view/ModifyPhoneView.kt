/*
 * Phone change callbacks; image code bytes are non-null here, and onVerifyOldPhone carries no
 * data.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface ModifyPhoneView : BaseView {
    fun onImageCodeResult(url: ByteArray)
    fun onVerifyCodeResult(code: String)

    fun onVerifyOldPhone()
    fun onModifyPhoneResult(msg: String)
}
