/*
 * Callbacks for a group detail screen: group info, the member list, dismiss and quit messages,
 * plus an upload URL and a message for the group header update.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups

interface GroupDetailView : BaseView {
    fun onGetGroupInfoResult(result: Groups)
    fun onGetGroupMemberInfoResult(result: List<GroupMember>)
    fun onDismissGroupResult(result: String)
    fun onQuitGroupResult(result: String)
    fun onGetUploadUrlResult(result: String)
    fun onUpdateGroupHeaderResult(result: String)

}
