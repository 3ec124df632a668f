/*
 * Presenter that loads one page of friend applications through CircleService and hands the whole
 * Page to its FriendApplyView. It returns early when checkNetWork is false.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.circle.data.entity.FriendApply
import com.ixbetra.gofly.circle.presenter.view.FriendApplyView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class FriendApplyPresenter @Inject constructor() : BasePresenter<FriendApplyView>() {

    @Inject
    lateinit var circleService: CircleService

    fun getFriendApplyList(page: Int) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.getFriendApplyList(page), mView,
            object : BaseObserver<Page<List<FriendApply>>>(mView) {
                override fun onNext(t: Page<List<FriendApply>>) {
                    // Unlike the contacts list, the whole Page is passed on rather than just its
                    // rows, so the view can read any paging fields Page holds.
                    mView.onGetFriendApplyListResult(t)
                }
            }, lifecycleProvider)
    }

}
