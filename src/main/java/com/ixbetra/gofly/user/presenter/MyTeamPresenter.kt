/*
 * Loads one page of the user's team list from UserService and passes the Page of Team lists to the
 * view unchanged, with no filtering and no Boolean check.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.user.presenter.view.MyTeamView
import com.ixbetra.gofly.user.service.UserService

import javax.inject.Inject

class MyTeamPresenter @Inject constructor() : BasePresenter<MyTeamView>() {
    @Inject
    lateinit var userService: UserService

    /**
     * 获取我的团队信息
     *
     * @param page 页码
     */
    fun getMyTeamList(page: Int) {
        // With no network the request is never made, so the view receives nothing for that page.
        if (!checkNetWork()) {
            return
        }

        execute(
            userService.getMyTeamList(page)
            , object : BaseObserver<Page<List<Team>>>(mView) {
                // Every reply is forwarded as it is, including a Page whose list is empty.
                override fun onNext(t: Page<List<Team>>) {
                    mView.onGetMyTeamListResult(t)
                }

            }, lifecycleProvider
        )
    }
}
