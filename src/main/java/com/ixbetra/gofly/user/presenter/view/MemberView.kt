/*
 * Member list callbacks; the page may be null, while the delete result message is not.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.user.data.entity.Member

interface MemberView : BaseView {
    fun onMemberListResult(data: Page<List<Member>>?)
    fun onDeleteMemberResult(msg: String)
}
