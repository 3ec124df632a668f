/*
 * Callbacks for a user home screen, fed by UserHomePresenter: profile, test grade and group info
 * objects, plus message strings for joining, applying and approving a friend.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UserResp

interface UserHomeView : BaseView {
    fun onGetUserInfoByIdResult(result: UserResp)
    fun onJoinGroupResult(result: String)
    fun onApplyGroupResult(result: String)
    fun onMyTestGrade(result: TestGrade)
    fun onGetGroupInfoResult(result: Groups)
    fun onAuditFriendResult(result: String)
}
