/*
 * Loads and saves a team for TeamInfoView: getTeamInfo fetches one team by id and editTeam submits
 * its fields, each skipping the request when there is no network. Both deliver the Team from the
 * response to their own view callback through executeWithLoading bound to lifecycleProvider.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.presenter.view.TeamInfoView
import com.ixbetra.gofly.user.service.UserService
import com.google.gson.Gson

import javax.inject.Inject

class TeamInfoPresenter @Inject constructor() : BasePresenter<TeamInfoView>() {

    @Inject
    lateinit var userService: UserService

    fun getTeamInfo(id: String) {
        if (!checkNetWork()) {
            return // 判断是否有网络
        }
        userService.getTeamInfo(id).executeWithLoading(
            mView,
            object : BaseObserver<Team>(mView) {
                override fun onNext(t: Team) {
                    mView.onTeamInfoResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * id defaults to null and is passed to the service unchanged when a caller omits it.
     */
    fun editTeam(
        userId: String,
        motionTypeId: Long,
        motionTypeName: String,
        groupType: String,
        leaderName: String,
        leaderPhone: String,
        name: String,
        contactName: String,
        contactTel: String,
        managerMatch: List<ManagerMatch>,
        id: String? = null
    ) {
        if (!checkNetWork()) {
            return // 判断是否有网络
        }
        // The service takes managerMatch as a single JSON string built by Gson, so an empty list
        // is sent as "[]"; all other arguments go through unchanged in the declared order.
        userService.editTeam(
            userId,
            motionTypeId,
            motionTypeName,
            groupType,
            leaderName,
            leaderPhone,
            name,
            contactName,
            contactTel,
            Gson().toJson(managerMatch),
            id
        ).executeWithLoading(
            mView,
            object : BaseObserver<Team>(mView) {
                override fun onNext(t: Team) {
                    mView.onEditTeamResult(t)
                }
            },
            lifecycleProvider
        )
    }

}
