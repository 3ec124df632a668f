/*
 * Callbacks delivering the VipMember list and the string result of deleting a member record.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.VipMember

interface MemberManagerView : BaseView {
    fun onGetVipMemberListResult(data: List<VipMember>)
    fun onDeleteMemberRecord(result: String)
}
