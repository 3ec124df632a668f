/*
 * Callback with no arguments, signalling that a group notice update finished.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UpdateGroupNoticeView : BaseView {
    fun onUpdateGroupNoticeResult()
}
