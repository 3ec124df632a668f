package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.MemberCardType

/**
 * Delivers one page of member card types.
 */
interface MemberCardTypeView : BaseView {
    fun onMemberCardTypeResult(data: Page<List<MemberCardType>>)
}
