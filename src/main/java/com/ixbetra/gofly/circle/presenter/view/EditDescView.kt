/*
 * Single callback receiving a message string after a description edit.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface EditDescView : BaseView {
    fun onEditDescResult(result: String)
}
