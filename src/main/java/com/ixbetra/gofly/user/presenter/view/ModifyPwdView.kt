/*
 * Callback reporting the password update outcome as a message string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface ModifyPwdView : BaseView {
    fun onUpdatePwdResult(msg: String)
}
