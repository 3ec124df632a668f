/*
 * Callback delivering sport types as a MutableList, so the receiver may change it in place.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SportType

interface ExtensionInfoView : BaseView {
    fun onExtraInfoSportTypeResult(data: MutableList<SportType>)
}
