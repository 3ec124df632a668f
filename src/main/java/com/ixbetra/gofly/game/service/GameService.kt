/*
 * Declares the game feature's data operations, each returning an RxJava Observable that the caller
 * subscribes to for the result. The operations cover banners, match lists and details, sport
 * types, joiner lists, item checks, sign-up and save, ticket booking with phone codes, schedules,
 * worker and referee lists, and sign status. Results come back in five shapes: paged lists wrapped
 * in Page, plain lists, single entities, Boolean outcomes, and raw ResponseBody streams.
 * GameServiceImpl implements every method by delegating to a repository.
 */
package com.ixbetra.gofly.game.service

import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.data.entity.GameDetail
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.data.entity.GameOrg
import com.ixbetra.gofly.game.data.entity.GamePerson
import com.ixbetra.gofly.game.data.entity.GameWorker
import com.ixbetra.gofly.game.data.entity.MatchExtra
import com.ixbetra.gofly.game.data.entity.MemberSignUp
import com.ixbetra.gofly.game.data.entity.MyBooking
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.data.entity.OtherCons
import com.ixbetra.gofly.game.data.entity.Referee
import com.ixbetra.gofly.game.data.entity.RelevancyItem
import com.ixbetra.gofly.game.data.entity.Schedule
import com.ixbetra.gofly.game.data.entity.ScheduleUrl
import com.ixbetra.gofly.game.data.entity.SignStatus
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.data.entity.TeamAndRoles

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Query

interface GameService {

    fun getTopNews(): Observable<List<BannerBean>>

    fun getBannerList(): Observable<List<BannerBean>>

    /**
     * Filters by page number, sport type key and organisation id, and returns the games wrapped in
     * a Page rather than as a bare list.
     */
    fun getGameList(
        page: Int,
        pkSportType: String,
        orgId: String): Observable<Page<List<Game>>>

    fun getGameDetail(id: Long): Observable<Game>

    fun getGameOrgs(): Observable<List<GameOrg>>

    fun getSportType(): Observable<List<SportType>>

    fun getSportTypeDetail(id: String): Observable<SportType>

    fun getSingleJoinerList(matchId: String, joinerType: String): Observable<List<GamePerson>>

    /**
     * Returns the team joiners grouped in a map of String keys to person lists, while
     * getSingleJoinerList returns one flat list.
     */
    fun getTeamJoinerList(matchId: String, joinerType: String): Observable<Map<String, List<GamePerson>>>

    fun getGameItems(matchId: Long): Observable<List<GameItem>>

    fun getMyGameItems(matchId: Long, isDetail: Boolean, matchItemId: String): Observable<List<MyGameItem>>

    fun getMyGameList(page: Int): Observable<Page<List<Game>>>

    /**
     * Takes a page number like the other "my" lists but returns a bare list with no Page wrapper.
     */
    fun getMyJudgeList(userId: String, page: Int): Observable<List<Game>>

    fun getMyBookingList(page: Int): Observable<Page<List<MyBooking>>>

    /**
     * Sends the whole request object and gets back a list of GameItemCheck results.
     */
    fun checkGameItem(req: GameItemCheckReq): Observable<List<GameItemCheck>>

    fun cancelGameItem(id: String): Observable<Boolean>

    fun getMyTeamList(): Observable<Page<List<Team>>>

    /**
     * The last three parameters are nullable, so callers may pass null for the team id, member
     * list and extra conditions.
     */
    fun signUpGameItem(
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
    ): Observable<List<SignUpOrSaveBean>>

    /**
     * Takes the same leading fields as signUpGameItem, but teamId must be non-null and there is no
     * otherCons parameter.
     */
    fun saveGame(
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
    ): Observable<List<SignUpOrSaveBean>>

    fun getTeamAndRoles(matchItemId: String): Observable<TeamAndRoles>

    /**
     * Every field is a String, including ticketNum and viewerAge, so callers format numbers
     * themselves. The verifyCode travels in the same call as the viewer details.
     */
    fun bookingTicket(
        viewerPhone: String,
        viewerName: String,
        verifyCode: String,
        viewerSex: String,
        matchId: String,
        ticketNum: String,
        hobby: String,
        viewerAge: String
    ): Observable<Boolean>

    /**
     * Returns the raw OkHttp body, so the caller must read the bytes itself and close the body.
     */
    fun getImageCode(mobile: String): Observable<ResponseBody>

    /**
     * Reports only success or failure as a Boolean.
     */
    fun getVerifyCode(
        type: String,
        mobile: String,
        verificationCode: String
    ): Observable<Boolean>

    fun getSignMemberList(
        @Body req: GameItemCheckReq
    ): Observable<List<MemberSignUp>>

    fun getRelevancyItemList(matchId: String, itemId: String): Observable<List<RelevancyItem>>

    fun getMatchExtra(matchId: String, matchItemId: String): Observable<List<MatchExtra>>

    fun getScheduleProject(id: String): Observable<GameDetail>

    fun getScheduleList(itemId: String): Observable<List<Schedule>>

    fun getScheduleUrl(id: String): Observable<ScheduleUrl>

    /**
     * Also yields a raw body; the caller consumes the stream and closes it.
     */
    fun download(url: String): Observable<ResponseBody>

    /**
     * Takes numeric ids, whereas most other match lookups take the match id as a String.
     */
    fun checkGroupInMatch(matchId: Long, userId: Long): Observable<CheckInMatchResult>

    fun applyJoinGroup(groupId: String): Observable<Boolean>

    fun getGameWorkerList(role: Int, matchId: String, page: Int): Observable<Page<List<GameWorker>>>

    /**
     * Takes the match id as a Long, while getGameWorkerList takes it as a String.
     */
    fun getRefereeList(
        @Query("matchId") matchId: Long,
        page: Int
    ): Observable<Page<List<Referee>>>

    fun getSignStatus(matchId: String): Observable<SignStatus>

}
