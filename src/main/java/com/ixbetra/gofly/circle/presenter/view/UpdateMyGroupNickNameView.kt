/*
 * Callback with no arguments; UpdateMyGroupNickNamePresenter calls it only on a true result.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UpdateMyGroupNickNameView : BaseView {
    fun onUpdateMyGroupNickNameResult()
}
