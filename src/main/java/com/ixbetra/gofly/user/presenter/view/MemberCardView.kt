/*
 * Callback reporting the member card outcome as a single string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface MemberCardView : BaseView {
    fun onMemberCardResult(result: String)
}
