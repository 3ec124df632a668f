/*
 * Callback delivering the member card list; the list itself is never null.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.MemberCardInfo

interface ExtensionView : BaseView {
    fun onGetMemberCardListResult(data:List<MemberCardInfo>)
}
