package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.MemberType

/**
 * Callbacks for member sport type selection; the type list may be null.
 */
interface MemberSportTypeView : BaseView {
    fun onGetMemberTypeListResult(data: MutableList<MemberType>?)
    fun showDialog(msg: String)
    fun onCheckForNewResult(msg: String)
}
