/*
 * Third-party bind and unbind callbacks, each giving a message plus the affected type string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface SettingView : BaseView {
    fun onBindThirdPartResult(msg: String, bindType: String)
    fun onUnbindThirdPartResult(msg: String, type: String)
}
