/*
 * Single callback receiving a message string after a nickname edit.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface EditNickNameView : BaseView {
    fun onEditNickNameResult(result: String)
}
