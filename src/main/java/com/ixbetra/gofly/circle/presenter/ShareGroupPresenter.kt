/*
 * Fetches one group's details for the share screen and forwards the Groups object to
 * ShareGroupView, with no network check and no loading variant.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.presenter.view.ShareGroupView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

/**
 * @Description 分享群
 */
class ShareGroupPresenter @Inject constructor() : BasePresenter<ShareGroupView>() {

    @Inject
    lateinit var circleService: CircleService

    /**
     * 查询群详情
     */
    fun getGroupInfo(groupId: String) {
        // groupId.toLong() throws NumberFormatException for a non-numeric id before the request is
        // built, so callers must pass a numeric id string.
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
}
