/*
 * Single argument-less callback for the pay application result.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface PayApplyView : BaseView {
    fun onPayApplyResult()
}
