package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.MemberType

/**
 * Callbacks for member sport type selection; the dialog message may be null.
 */
interface MemberSportTypeView : BaseView {
    fun onGetMemberTypeListResult(data: List<MemberType>)
    fun showDialog(msg: String?)
    fun onCheckForNewResult(msg: String)
}
