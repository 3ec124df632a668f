/*
 * View contract whose single callback always receives a non-null MemberInfoDetail.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.MemberInfoDetail

/**
 * Delivers member detail.
 */
interface MemberInfoDetailView : BaseView {
    fun onGetMemberInfoResult(data: MemberInfoDetail)
}
