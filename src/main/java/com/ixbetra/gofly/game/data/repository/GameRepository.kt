/*
 * Exposes each game-related server call as a method that returns the RxJava Observable from
 * GameApi unchanged, so callers subscribe to it and choose its threads. Each method gets GameApi
 * from RetrofitFactory.getInstance().create and forwards its arguments. Some methods also add
 * fixed values such as "page", "single", "team", "alldata", true, 1 or "0". The class holds no
 * state, so its methods can be called in any order. The sign-up, save and ticket methods first
 * pack loose parameters into request objects, and the image-code and download calls return raw
 * ResponseBody streams instead of BaseResp wrappers.
 */
package com.ixbetra.gofly.game.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.gofly.game.data.api.GameApi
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
import com.ixbetra.gofly.game.data.entity.TicketBooking
import com.ixbetra.gofly.game.data.protocol.SignUpOrSaveGameReq
import com.ixbetra.gofly.game.data.protocol.TicketBookingReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.http.Body

class GameRepository @Inject constructor() {

    /**
     * Returns the same List<BannerBean> shape as getBannerList, but through a separate GameApi
     * endpoint.
     */
    fun getTopNews(): Observable<BaseResp<List<BannerBean>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getTopNews()

    fun getBannerList(): Observable<BaseResp<List<BannerBean>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getBannerList()

    /**
     * Sends the literal "page" as the second argument next to the page number. getMyGameList,
     * getMyJudgeList and getMyBookingList send the same literal.
     */
    fun getGameList(page: Int, pkSportType: String, orgId: String): Observable<BaseResp<Page<List<Game>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getGameList(page, "page", pkSportType, orgId)

    /**
     * The result is a Game rather than a GameDetail; GameDetail comes only from
     * getScheduleProject.
     */
    fun getGameDetail(id: Long): Observable<BaseResp<Game>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getGameDetail(id)

    fun getGameOrgs(): Observable<BaseResp<List<GameOrg>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getGameOrgs()

    fun getSportType(): Observable<BaseResp<List<SportType>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getSportType()

    fun getSportTypeDetail(id: String): Observable<BaseResp<SportType>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getSportTypeDetail(id)

    /**
     * Sends "single" as the joiner type and gets a flat person list, while getTeamJoinerList sends
     * "team" for the same matchId.
     */
    fun getSingleJoinerList(matchId: String): Observable<BaseResp<List<GamePerson>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getSingleJoinerList(matchId, "single")

    /**
     * With "team", the payload is a map from a string key to that key's list of persons, not a
     * flat list.
     */
    fun getTeamJoinerList(matchId: String): Observable<BaseResp<Map<String, List<GamePerson>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getTeamJoinerList(matchId, "team")

    /**
     * The second argument is always true here. getMyGameItems lets the caller choose its isDetail
     * flag instead.
     */
    fun getGameItems(matchId: Long): Observable<BaseResp<List<GameItem>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getGameItems(matchId, true)

    fun getMyGameItems(matchId: Long, isDetail: Boolean, matchItemId: String): Observable<BaseResp<List<MyGameItem>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getMyGameItems(matchId, isDetail, matchItemId)

    fun getMyGameList(page: Int): Observable<BaseResp<Page<List<Game>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getMyGameList(page, "page")

    /**
     * Unlike the other paged list calls, this one's payload is a plain List<Game> without a Page
     * wrapper, so callers get no page data back.
     */
    fun getMyJudgeList(userId: String, page: Int): Observable<BaseResp<List<Game>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getMyJudgeList(userId, page, "page")

    fun getMyBookingList(page: Int): Observable<BaseResp<Page<List<MyBooking>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getMyBookingList(page, "page")


    fun checkGameItem(req: GameItemCheckReq): Observable<BaseResp<List<GameItemCheck>>> =
        RetrofitFactory.getInstance().create(GameApi::class.java).checkGameItem(req)

    /**
     * The payload is a bare String, as with getVerifyCode and applyJoinGroup.
     */
    fun cancelGameItem (id: String): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance().create(GameApi::class.java).cancelGameItem(id)

    /**
     * Takes no paging argument: it always asks for page 1 with the mode "alldata".
     */
    fun getMyTeamList(): Observable<BaseResp<Page<List<Team>>>> =
        RetrofitFactory.getInstance().create(GameApi::class.java).getMyTeamList(1, "alldata")

    /**
     * Builds one SignUpOrSaveGameReq and sends it inside a one-element list, since signUpGame
     * takes a list body. The thirteen values go in by position, so their order must match the
     * constructor's parameter order. teamId, teamMemsVO and otherCons may be null.
     */
    fun signUpGameItem(id: String, matchId: String, userId: String, joinerName: String, userAccount: String,
                        matchItem: String, joinerType: String, pkSportType: String, pkDic: String,
                        matchItemId: String, teamId: String?, teamMemsVO: List<TeamMems>?, otherCons: List<OtherCons>?): Observable<BaseResp<List<SignUpOrSaveBean>>> {

        return RetrofitFactory.getInstance().create(GameApi::class.java).signUpGame(
            mutableListOf(
                SignUpOrSaveGameReq(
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
                    otherCons,
                )
            ))
    }

    /**
     * Uses the same request type and one-element list as signUpGameItem, but teamId is non-null
     * here. It passes only twelve arguments, so otherCons takes the default that the constructor
     * must declare for this call to compile.
     */
    fun saveGame(id: String, matchId: String, userId: String, joinerName: String, userAccount: String,
                 matchItem: String, joinerType: String, pkSportType: String, pkDic: String,
                 matchItemId: String, teamId: String, teamMemsVO: List<TeamMems>?): Observable<BaseResp<List<SignUpOrSaveBean>>> {

        return RetrofitFactory.getInstance().create(GameApi::class.java).saveGame(
            mutableListOf(
                SignUpOrSaveGameReq(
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
                )
            ))
    }

    /**
     * Looks up teams and roles by the match item id alone, with no matchId.
     */
    fun getTeamAndRoles(matchItemId: String) : Observable<BaseResp<TeamAndRoles>> =
        RetrofitFactory.getInstance().create(GameApi::class.java).getTeamAndRoles(matchItemId)

    /**
     * Every field is passed as a String, ticketNum and viewerAge included, in the positional order
     * of TicketBookingReq. Reordering the parameters here or there without the other would
     * silently swap fields.
     */
    fun bookingTicket(viewerPhone:String,
                      viewerName:String,
                      verifyCode:String,
                      viewerSex:String,
                      matchId:String,
                      ticketNum:String,
                      hobby:String,
                      viewerAge:String): Observable<BaseResp<TicketBooking>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .bookingTicket(
                TicketBookingReq(
                    viewerPhone,
                    viewerName,
                    verifyCode,
                    viewerSex,
                    matchId,
                    ticketNum,
                    hobby,
                    viewerAge
                )
            )

    /**
     * Returns the raw ResponseBody rather than BaseResp, so the subscriber must read the bytes
     * itself and close the body, as OkHttp requires.
     */
    fun getImageCode(mobile:String): Observable<ResponseBody> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getImageCode(mobile)

    /**
     * Forwards type, mobile and verificationCode in that order. The payload is only a String.
     */
    fun getVerifyCode(type:String,mobile: String,verificationCode:String): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getVerifyCode(type, mobile, verificationCode)

    /**
     * Takes the same GameItemCheckReq type that checkGameItem sends.
     */
    fun getSignMemberList(@Body req: GameItemCheckReq): Observable<BaseResp<List<MemberSignUp>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getSignMemberList(req)

    /**
     * Needs both the match id and the item id, passed in that order.
     */
    fun getRelevancyItemList(matchId:String,itemId: String):Observable<BaseResp<List<RelevancyItem>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getRelevancyItemList(matchId,itemId)

    /**
     * Same argument pattern as getRelevancyItemList, but keyed by matchItemId and returning
     * MatchExtra entries.
     */
    fun getMatchExtra(matchId:String,matchItemId: String):Observable<BaseResp<List<MatchExtra>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getMatchExtra(matchId,matchItemId)

    /**
     * This is the only method here that yields a GameDetail.
     */
    fun getScheduleProject(id: String): Observable<BaseResp<GameDetail>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getScheduleProject(id)

    /**
     * Takes an itemId and returns the schedule entries for it as a list.
     */
    fun getScheduleList(itemId: String): Observable<BaseResp<List<Schedule>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getScheduleList(itemId)


    /**
     * Always sends "0" as the second argument, so callers cannot request any other value through
     * this method.
     */
    fun getScheduleUrl(id: String): Observable<BaseResp<ScheduleUrl>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getScheduleUrl(id,"0")

    /**
     * Passes the caller's url through unchanged and returns the raw stream. As with getImageCode,
     * the subscriber must consume and close the body.
     */
    fun download(url: String): Observable<ResponseBody> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .download(url)

    /**
     * Takes Long ids, while most other methods take matchId as a String, so callers may need to
     * convert.
     */
    fun checkGroupInMatch(matchId: Long, userId: Long): Observable<BaseResp<CheckInMatchResult>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .checkGroupInMatch(matchId, userId)

    /**
     * Forwards the group id. The payload is a bare String.
     */
    fun applyJoinGroup(groupId: String): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .applyJoinGroup(groupId)

    /**
     * The caller picks the numeric role, which getRefereeList instead fixes at 1 in its own
     * request.
     */
    fun getGameWorkerList(role: Int, matchId: String, page: Int): Observable<BaseResp<Page<List<GameWorker>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getGameWorkerList(role, matchId, page)

    /**
     * Always asks for referees (isReferee 1).
     */
    fun getRefereeList(matchId: Long, page: Int): Observable<BaseResp<Page<List<Referee>>>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getRefereeList(matchId, 1, page)

    /**
     * Fetches the sign-up status for one match by its string id.
     */
    fun getSignStatus(matchId: String): Observable<BaseResp<SignStatus>> =
        RetrofitFactory.getInstance()
            .create(GameApi::class.java)
            .getSignStatus(matchId)
}
