/*
 * Supports choosing friends for a group: it loads the friend list and the current members, then
 * adds or removes members by lists of user ids. getFriendsList carries the caller's member list
 * through unchanged, so SelectFriendsView receives friends and members together in one callback.
 * Writes are guarded by checkNetWork and report only a true reply, while getGroupMembers runs
 * without that check.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.presenter.view.SelectFriendsView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

/**
 * @Description 选择好友
 */
class SelectFriendsPresenter @Inject constructor() : BasePresenter<SelectFriendsView>() {


    @Inject
    lateinit var circleService: CircleService

    /**
     * result is neither read nor changed here; it is passed back untouched next to the fetched
     * rows.
     */
    fun getFriendsList(result:List<GroupMember>) {
        if (!checkNetWork()) return
        execute(
            circleService.getFriendList(),
            object : BaseObserver<Page<List<Friends>>>(mView) {
                override fun onNext(t: Page<List<Friends>>) {
                    // Only rows from the Page reaches the view; any other Page fields are dropped.
                    mView.onFriendsListResult(t.rows,result)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 群成员
     */
    fun getGroupMembers(groupId: String) {
        executeWithLoading(
            circleService.getGroupMembers(groupId),
            mView,
            object : BaseObserver<List<GroupMember>>(mView) {
                override fun onNext(t: List<GroupMember>) {
                    mView.onGetGroupMemberInfoResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 添加群成员
     */
    fun addGroupMember(groupId: String, userIds: List<String>) {
        if (!checkNetWork()) return
        // userIds goes to the service as given, with no empty-list or duplicate check in this
        // class.
        executeWithLoading(
            circleService.addGroupMember(groupId, userIds),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onAddGroupMemberResult("添加成功")
                    }
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 移除群成员
     */
    fun removeGroupMember(groupId: String, userIds: List<String>) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.removeGroupMember(groupId, userIds),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false reply leaves the view without any callback, the same as in
                    // addGroupMember.
                    if (t) {
                        mView.onRemoveGroupMemberResult("移除成功")
                    }
                }
            },
            lifecycleProvider
        )
    }
}
