/*
 * Drives sign-up for a match item: it validates items, submits a sign-up and loads the match's
 * extra attributes, each through GameService, and delivers results to a PersonalCheckView. The
 * three methods are independent calls that share no state in the presenter, so any order they need
 * is left to the caller. Each returns early without a request when checkNetWork is false.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.presenter.view.PersonalCheckView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class PersonalCheckPresenter @Inject constructor() : BasePresenter<PersonalCheckView>() {

    @Inject
    lateinit var gameService: GameService

    /**
     * 校验赛事项目
     */
    fun checkGameItem(req: GameItemCheckReq) {
        if (!checkNetWork())
            return
        // Inside apply GameService is the innermost receiver, so same-named calls in these blocks
        // reach the service, not this presenter.
        gameService?.apply {
            // The check and sign-up calls pass mView to executeWithLoading as well as to the
            // observer; getMatchExtra uses plain execute.
            executeWithLoading(
                checkGameItem(req),
                mView,
                object : BaseObserver<List<GameItemCheck>>(mView) {
                    override fun onNext(t: List<GameItemCheck>) {
                        mView.onCheckGameItemResult(t)
                    }
                }, lifecycleProvider
            )
        }

    }

    /**
     * 报名赛事项目
     */
    fun signUpGameItem(
        matchId: String,
        userId: String,
        joinerName: String,
        userAccount: String,
        matchItem: String,
        joinerType: String,
        pkSportType: String,
        pkDic: String,
        matchItemId: String,
        otherCons: List<OtherCons>? = null
    ) {
        if (!checkNetWork())
            return
        gameService?.apply {
            // The service takes thirteen arguments: an empty string goes first, then the nine
            // string parameters in their declared order, then two nulls, then otherCons, which is
            // null when the caller omits it.
            executeWithLoading(
                signUpGameItem(
                    "",
                    matchId,
                    userId,
                    joinerName,
                    userAccount,
                    matchItem,
                    joinerType,
                    pkSportType,
                    pkDic,
                    matchItemId,
                    null,
                    null,
                    otherCons
                ),
                mView,
                object : BaseObserver<List<SignUpOrSaveBean>>(mView) {
                    override fun onNext(t: List<SignUpOrSaveBean>) {
                        // The whole list of SignUpOrSaveBean results is forwarded as received, an
                        // empty list included.
                        mView.onSignUpGameItemResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }

    /**
     * 获取参加赛事的附加属性
     */
    fun getMatchExtra(
        matchId: String,
        matchItemId: String
    ) {
        if (!checkNetWork())
            return
        gameService?.apply {
            execute(
                getMatchExtra(
                    matchId,
                    matchItemId
                ),
                object : BaseObserver<List<MatchExtra>>(mView) {
                    override fun onNext(t: List<MatchExtra>) {
                        mView.onGetMatchExtraResult(t)
                    }
                }, lifecycleProvider
            )
        }
    }
}
