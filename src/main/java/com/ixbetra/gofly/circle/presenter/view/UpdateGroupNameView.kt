/*
 * Callback with no arguments, signalling that a group rename finished.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UpdateGroupNameView : BaseView {
    fun onUpdateGroupNameResult()
}
