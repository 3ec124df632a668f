/*
 * Drives a user's home screen: it fetches a user profile, a test grade and a group's info, joins a
 * group and approves a friend request, passing each result to a UserHomeView. Every request goes
 * through CircleService and is subscribed with a BaseObserver bound to lifecycleProvider.
 * getUserInfoById, joinGroup and myTestGrade return early when checkNetWork is false; getGroupInfo
 * and auditFriend send their request without that check.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.presenter.view.UserHomeView
import com.ixbetra.gofly.circle.service.CircleService
import javax.inject.Inject

class UserHomePresenter @Inject constructor() : BasePresenter<UserHomeView>() {
    @Inject
    lateinit var circleService: CircleService

    /**
     * Uses executeWithLoading, which also receives mView, while myTestGrade and the last two
     * methods use plain execute.
     */
    fun getUserInfoById(userId: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.getUserInfo(userId)
            .executeWithLoading(mView, object : BaseObserver<UserResp>(mView) {
                override fun onNext(result: UserResp) {
                    mView.onGetUserInfoByIdResult(result)
                }
            }, lifecycleProvider)
    }

    fun joinGroup(groupId: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.joinGroup(groupId)
            .executeWithLoading(mView, object : BaseObserver<Boolean>(mView) {
                // The view hears about the join only on a true result.
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView.onJoinGroupResult("圈子加入成功")
                    }
                }

            }, lifecycleProvider)
    }

    fun myTestGrade(userId: String) {
        if (!checkNetWork()) {
            return
        }
        circleService.myTestGrade(userId)
            .execute(object : BaseObserver<TestGrade>(mView) {
                override fun onNext(result: TestGrade) {
                    mView.onMyTestGrade(result)
                }
            }, lifecycleProvider)
    }

    /**
     * groupId is parsed with toLong, so "42" becomes 42L while an id such as "12a" throws
     * NumberFormatException before any request is made.
     */
    fun getGroupInfo(groupId: String) {
        circleService.getGroupInfo(groupId.toLong())
            .execute(object : BaseObserver<Groups>(mView) {

                override fun onNext(result: Groups) {
                    mView.onGetGroupInfoResult(result)
                }
            }, lifecycleProvider)
    }

    fun auditFriend(id: String) {
        circleService.auditFriend(id)
            .execute(object : BaseObserver<Boolean>(mView) {
                // A false result leaves the view without any callback.
                override fun onNext(result: Boolean) {
                    if (result) {
                        mView.onAuditFriendResult("通过验证")
                    }
                }
            }, lifecycleProvider)
    }
}
