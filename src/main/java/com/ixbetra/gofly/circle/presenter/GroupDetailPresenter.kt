/*
 * Serves the group detail screen by turning CircleService and CommonService calls into callbacks
 * on GroupDetailView. Each public method starts one request, subscribes a BaseObserver built on
 * mView and forwards the success value to a matching view method. The write requests (upload,
 * header change, quit, dismiss) first pass checkNetWork and return silently when it fails, while
 * getGroupInfo and getGroupMembers skip that check. Boolean replies reach the view only when true,
 * so a false reply produces no callback from this class.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.presenter.view.GroupDetailView
import com.ixbetra.gofly.circle.service.CircleService

import java.io.File

import javax.inject.Inject

/**
 * @Description 群详情
 */
class GroupDetailPresenter @Inject constructor() : BasePresenter<GroupDetailView>() {

    @Inject
    lateinit var circleService: CircleService

    @Inject
    lateinit var commonService: CommonService

    fun uploadImg(path: String) {
        if (!checkNetWork()) return
        // File only wraps the path; nothing here checks that the file exists before the upload
        // starts.
        val file = File(path)

        executeWithLoading(commonService.uploadImg(file), mView, object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                // The server's String is handed back as is, and updateGroupHeader is not called
                // from here, so the view decides what to do with it.
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 修改群头像
     */
    fun updateGroupHeader(groupId: String, portraitUri: String) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.updateGroupInfo(groupId, null, portraitUri),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onUpdateGroupHeaderResult("修改成功")
                    }
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 查询群详情
     */
    fun getGroupInfo(groupId: String) {
        // This uses plain execute, not executeWithLoading, and passes no mView to the call;
        // groupId.toLong() throws NumberFormatException on a non-numeric id before any request is
        // made.
        execute(
            circleService.getGroupInfo(groupId.toLong()),
            object : BaseObserver<Groups>(mView) {
                override fun onNext(t: Groups) {
                    mView.onGetGroupInfoResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 查询群成员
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
     * 退出群聊
     */
    fun quitGroup(groupId: String) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.quitGroup(groupId),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onQuitGroupResult("退出成功")
                    }
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 解散群
     */
    fun dismissGroup(groupId: String) {
        if (!checkNetWork()) return
        executeWithLoading(
            circleService.dismissGroup(groupId),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        mView.onDismissGroupResult("解散成功")
                    }
                }
            },
            lifecycleProvider
        )
    }
}
