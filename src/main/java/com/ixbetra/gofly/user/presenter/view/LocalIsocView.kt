/*
 * Callback delivering the list of Isoc entries, never null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.Isoc

interface LocalIsocView : BaseView {
    fun onGetISOCResult(data: List<Isoc>)
}
