/*
 * Receives friend applications wrapped in a Page whose content is a List of FriendApply.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.circle.data.entity.FriendApply

/**
 * @describe 好友申请view
 */
interface FriendApplyView : BaseView {
    fun onGetFriendApplyListResult(result: Page<List<FriendApply>>)
}
