/*
 * Callbacks for the circle screen: the group list, a join-group message, and unread counts carried
 * in UnReadNumBean.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UnReadNumBean

interface FlyCircleView : BaseView {
    fun onGetGroupListResult(result: List<Groups>)
    fun onJoinGroupResult(result: String)
    fun onUnReadNumResult(result: UnReadNumBean)
}
