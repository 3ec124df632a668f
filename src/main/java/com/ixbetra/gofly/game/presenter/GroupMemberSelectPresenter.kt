/*
 * Backs a screen for choosing team members in a match item registration. getTeamAndRoles loads the
 * team and role data. signUpGameItem and saveGame send the same twelve fields: the first submits
 * the registration and the second stores it unsubmitted. Both answer through one view callback,
 * told apart by a boolean. getMyGameItemDetail loads the user's item details. Every method returns
 * without a request or callback when checkNetWork fails.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.data.entity.TeamAndRoles
import com.ixbetra.gofly.game.presenter.view.GroupMemberSelectView
import com.ixbetra.gofly.game.service.GameService
import javax.inject.Inject

class GroupMemberSelectPresenter @Inject constructor() : BasePresenter<GroupMemberSelectView>() {
    @Inject
    lateinit var gameService: GameService

    /**
     * 获取比赛所属团队以及角色列表
     */
    fun getTeamAndRoles(matchItemId: String) {
        if (!checkNetWork()) return
        // executeWithLoading also receives mView, unlike the plain execute used by
        // getMyGameItemDetail.
        executeWithLoading(
            gameService.getTeamAndRoles(matchItemId), mView,
            object : BaseObserver<TeamAndRoles>(mView) {
                override fun onNext(t: TeamAndRoles) {
                    mView.onGetTeamAndRolesResult(t)
                }

            }, lifecycleProvider
        )
    }

    /**
     * 保存并提交报名信息
     * @param matchId       赛事ID
     * @param userId        当前登录人信息
     * @param userAccount   手机号
     * @param joinerType    报名类型
     * @param teamMemsVo    团队成员信息
     */
    fun signUpGameItem(
        id: String, matchId: String, userId: String, joinerName: String,
        userAccount: String, matchItem: String, joinerType: String, pkSportType: String,
        pkDic: String, matchItemId: String, teamId: String, teamMemsVo: List<TeamMems>
    ) {
        if (!checkNetWork()) return
        // A thirteenth argument, fixed to null, is sent here that saveGame's service call does not
        // take; the other twelve keep the order they were received in.
        executeWithLoading(
            gameService.signUpGameItem(
                id, matchId, userId, joinerName, userAccount, matchItem, joinerType,
                pkSportType, pkDic, matchItemId, teamId, teamMemsVo, null
            ), mView,
            object : BaseObserver<List<SignUpOrSaveBean>>(mView) {
                override fun onNext(t: List<SignUpOrSaveBean>) {
                    // true marks this result as a submitted registration, so the view can react
                    // differently than after a save.
                    mView.onSignUpOrSaveGameItemResult(t, true)
                }
            }, lifecycleProvider
        )
    }

    /**
     * 保存报名信息（未提交报名）
     */
    fun saveGame(
        id: String, matchId: String, userId: String, joinerName: String,
        userAccount: String, matchItem: String, joinerType: String, pkSportType: String,
        pkDic: String, matchItemId: String, teamId: String, teamMemsVo: List<TeamMems>
    ) {
        if (!checkNetWork()) return
        executeWithLoading(
            gameService.saveGame(
                id, matchId, userId, joinerName, userAccount, matchItem, joinerType,
                pkSportType, pkDic, matchItemId, teamId, teamMemsVo
            ), mView,
            object : BaseObserver<List<SignUpOrSaveBean>>(mView) {
                override fun onNext(t: List<SignUpOrSaveBean>) {
                    // false marks the same List<SignUpOrSaveBean> callback as coming from a plain
                    // save.
                    mView.onSignUpOrSaveGameItemResult(t, false)
                }
            }, lifecycleProvider
        )
    }

    /**
     * 获取我的赛程详情列表
     */
    fun getMyGameItemDetail(matchId: Long, matchItemId: String) {
        if (!checkNetWork()) return
        // The Long matchId and a fixed true are passed to getMyGameItems together with
        // matchItemId, and the list is handed to the view as is.
        execute(gameService.getMyGameItems(matchId, true, matchItemId),
            object : BaseObserver<List<MyGameItem>>(mView) {
                override fun onNext(t: List<MyGameItem>) {
                    mView.onGetMyGameItemListResult(t)
                }
            }, lifecycleProvider)
    }
}
