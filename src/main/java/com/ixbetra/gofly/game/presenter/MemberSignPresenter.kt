/*
 * Fetches signed-up members for a GameItemCheckReq and lets the caller narrow that list locally by
 * groupMembersType, with no further request.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.game.data.entity.MemberSignUp
import com.ixbetra.gofly.game.presenter.view.MemberSignView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class MemberSignPresenter @Inject constructor() : BasePresenter<MemberSignView>() {
    @Inject
    lateinit var gameService: GameService

    fun getMemberList(req: GameItemCheckReq) {
        if (!checkNetWork()) return
        executeWithLoading(gameService.getSignMemberList(req), mView,
            object : BaseObserver<List<MemberSignUp>>(mView) {
                override fun onNext(t: List<MemberSignUp>) {
                    mView.onMemberListResult(t)
                }
            }, lifecycleProvider
        )
    }

    /**
     * 本地筛选
     */
    fun filterData(data: ArrayList<MemberSignUp>, groupMembersType: String): List<MemberSignUp> {
        // Keeps only entries whose groupMembersType equals the given string exactly, and returns
        // them as a new list without changing data. For example, entries typed A, B, A filtered by
        // A give a list of two.
        return data.filter {
            it.groupMembersType == groupMembersType
        }.toMutableList()
    }
}
