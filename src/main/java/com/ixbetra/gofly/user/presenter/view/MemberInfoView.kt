/*
 * Callback reporting the member info outcome as a single string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface MemberInfoView : BaseView {
    fun onMemberInfoResult(result: String)
}
