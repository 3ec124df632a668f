/*
 * Implements GameService by forwarding each call to an injected GameRepository and post-processing
 * the Observable it returns. The four methods declared as Observable<Boolean> go through
 * convertBoolean. getImageCode and download hand back the repository Observable untouched. Every
 * other method goes through convert. The only state is the repository reference, so calls can come
 * in any order, but injection must finish before the first call.
 */
package com.ixbetra.gofly.game.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.ixbetra.gofly.game.data.repository.GameRepository
import com.ixbetra.gofly.game.service.GameService

import javax.inject.Inject

import retrofit2.http.Body

/**
 * The constructor takes no arguments, so the injector builds the object first and then fills the
 * repository field. Each method uses an expression body, so its return type is inferred from the
 * repository call; that inferred type must match the interface type or the override will not
 * compile.
 */
class GameServiceImpl @Inject constructor() : GameService {

    /**
     * Calling any method before injection throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    @Inject
    lateinit var repository: GameRepository

    override fun getTopNews() = repository.getTopNews().convert()

    override fun getBannerList() = repository.getBannerList().convert()

    override fun getGameList(page: Int, pkSportType: String, orgId: String) =
        repository.getGameList(page, pkSportType, orgId).convert()

    override fun getGameDetail(id: Long) = repository.getGameDetail(id).convert()

    override fun getGameOrgs() = repository.getGameOrgs().convert()

    override fun getSportType() = repository.getSportType().convert()

    override fun getSportTypeDetail(id: String) = repository.getSportTypeDetail(id).convert()

    override fun getSingleJoinerList(matchId: String, joinerType: String) =
        repository.getSingleJoinerList(matchId).convert()

    override fun getTeamJoinerList(matchId: String, joinerType: String) =
        repository.getTeamJoinerList(matchId).convert()

    override fun getGameItems(matchId: Long) = repository.getGameItems(matchId).convert()

    /**
     * Forwards all three arguments in the same order the interface declares them.
     */
    override fun getMyGameItems(
        matchId: Long,
        isDetail: Boolean,
        matchItemId: String
    ) = repository.getMyGameItems(matchId, isDetail, matchItemId).convert()

    override fun getMyGameList(page: Int) = repository.getMyGameList(page).convert()

    override fun getMyJudgeList(userId: String, page: Int) =
        repository.getMyJudgeList(userId, page).convert()

    override fun getMyBookingList(page: Int) = repository.getMyBookingList(page).convert()

    override fun checkGameItem(req: GameItemCheckReq) = repository.checkGameItem(req).convert()

    /**
     * Converted with convertBoolean so the override yields the Observable<Boolean> the interface
     * promises.
     */
    override fun cancelGameItem(id: String) = repository.cancelGameItem(id).convertBoolean()

    override fun getMyTeamList() = repository.getMyTeamList().convert()

    /**
     * Arguments are passed by position, and ten of them are Strings. Swapping two of them would
     * still compile and silently send the wrong field, so the order must match the repository
     * signature exactly. The nullable team fields and otherCons are passed through unchanged.
     */
    override fun signUpGameItem(
        id: String,
        matchId: String,
        userId: String,
        joinerName: String,
        userAccount: String,
        matchItem: String,
        joinerType: String,
        pkSportType: String,
        pkDic: String,
        matchItemId: String,
        teamId: String?,
        teamMemsVO: List<TeamMems>?,
        otherCons: List<OtherCons>?
    ) = repository.signUpGameItem(
        id,
        matchId,
        userId,
        joinerName,
        userAccount,
        matchItem,
        joinerType,
        pkSportType,
        pkDic,
        matchItemId,
        teamId,
        teamMemsVO,
        otherCons
    ).convert()

    /**
     * Like signUpGameItem this forwards by position, but it has one argument fewer and teamId is
     * non-null here.
     */
    override fun saveGame(
        id: String,
        matchId: String,
        userId: String,
        joinerName: String,
        userAccount: String,
        matchItem: String,
        joinerType: String,
        pkSportType: String,
        pkDic: String,
        matchItemId: String,
        teamId: String,
        teamMemsVO: List<TeamMems>?
    ) = repository.saveGame(
        id,
        matchId,
        userId,
        joinerName,
        userAccount,
        matchItem,
        joinerType,
        pkSportType,
        pkDic,
        matchItemId,
        teamId,
        teamMemsVO
    ).convert()

    override fun getTeamAndRoles(matchItemId: String) =
        repository.getTeamAndRoles(matchItemId).convert()

    /**
     * All eight values are Strings passed by position, so the compiler cannot detect a reordering.
     */
    override fun bookingTicket(
        viewerPhone: String,
        viewerName: String,
        verifyCode: String,
        viewerSex: String,
        matchId: String,
        ticketNum: String,
        hobby: String,
        viewerAge: String
    ) = repository.bookingTicket(
        viewerPhone,
        viewerName,
        verifyCode,
        viewerSex,
        matchId,
        ticketNum,
        hobby,
        viewerAge
    ).convertBoolean()

    /**
     * The body is not converted, which keeps the image bytes intact for the caller.
     */
    override fun getImageCode(mobile: String) = repository.getImageCode(mobile)

    override fun getVerifyCode(
        type: String,
        mobile: String,
        verificationCode: String
    ) = repository.getVerifyCode(type, mobile, verificationCode).convertBoolean()

    override fun getSignMemberList(@Body req: GameItemCheckReq) = repository.getSignMemberList(req).convert()

    override fun getRelevancyItemList(matchId: String, itemId: String) =
        repository.getRelevancyItemList(matchId, itemId).convert()

    override fun getMatchExtra(matchId: String, matchItemId: String) =
        repository.getMatchExtra(matchId, matchItemId).convert()

    override fun getScheduleProject(id: String) = repository.getScheduleProject(id).convert()

    override fun getScheduleList(itemId: String) = repository.getScheduleList(itemId).convert()

    override fun getScheduleUrl(id: String) = repository.getScheduleUrl(id).convert()

    /**
     * Returned as is, so the caller reads the downloaded stream directly.
     */
    override fun download(url: String) = repository.download(url)

    override fun checkGroupInMatch(matchId: Long, userId: Long) = repository.checkGroupInMatch(matchId, userId).convert()

    override fun applyJoinGroup(groupId: String) = repository.applyJoinGroup(groupId).convertBoolean()

    override fun getGameWorkerList(role: Int, matchId: String, page: Int) = repository.getGameWorkerList(role, matchId, page).convert()

    override fun getRefereeList(matchId: Long, page: Int) = repository.getRefereeList(matchId, page).convert()

    override fun getSignStatus(matchId: String) = repository.getSignStatus(matchId).convert()

}
