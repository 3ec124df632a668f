/*
 * Callback delivering sport types as a MutableList that the receiver may modify.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SportType

interface SportTypeView : BaseView {
    fun onSportTypeResult(sportTypeList: MutableList<SportType>)
}
