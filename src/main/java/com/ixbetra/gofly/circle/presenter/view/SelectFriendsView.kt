/*
 * Callbacks for picking friends for a group; friends arrive paired with a GroupMember list, and
 * the add, remove and member-list results each have their own callback.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember

interface SelectFriendsView : BaseView {
    fun onFriendsListResult(result: List<Friends>, groupMembers: List<GroupMember>)
    fun onRemoveGroupMemberResult(result: String)
    fun onGetGroupMemberInfoResult(groupDetailInfo: List<GroupMember>)
    fun onAddGroupMemberResult(result: String)
}
