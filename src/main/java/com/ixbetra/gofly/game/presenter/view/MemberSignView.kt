/*
 * Receives the list of MemberSignUp entries as its single callback.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.MemberSignUp

interface MemberSignView : BaseView {
    fun onMemberListResult(result: List<MemberSignUp>)
}
