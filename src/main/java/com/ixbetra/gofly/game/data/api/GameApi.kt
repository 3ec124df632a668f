/*
 * Declares the game and match HTTP endpoints as a Retrofit service interface, and Retrofit
 * generates its implementation. Each method maps to one GET or POST. Relative paths resolve
 * against the Retrofit base URL, while the two absolute URLs and the @Url parameter bypass it.
 * Most calls return an RxJava Observable of a BaseResp envelope, but the two @Streaming calls
 * return the raw ResponseBody. @Query arguments become URL parameters, and Retrofit leaves out any
 * parameter whose value is null, which the nullable schedule ids allow. @Body requests and lists
 * are serialized by the configured converter.
 */
package com.ixbetra.gofly.game.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.GameItemCheck
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.entity.Team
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

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * getTeamJoinerList and getSingleJoinerList call the same path with the same parameters but decode
 * different shapes: a map of lists versus a flat list. Which one works depends on the shape the
 * server returns for the joinerType that is sent. Paged list endpoints take a page number and
 * decode a Page wrapper, except getMyJudgeList, which decodes a plain list.
 */
interface GameApi {

    /**
     * @desc 获取赛事资讯
     */
    @GET("https://www.sports-portal.example/web/ssxwtt/index.jhtml")
    fun getTopNews(): Observable<BaseResp<List<BannerBean>>>

    /**
     * @desc 获取轮播图
     */
    @GET("https://www.sports-portal.example/web/lbt/index.jhtml")
    fun getBannerList(): Observable<BaseResp<List<BannerBean>>>

    @GET("files/user/imageValidateCode/loadImage")
    @Streaming
    fun getImageCode(@Query("mobile") mobile: String): Observable<ResponseBody>

    /**
     * 获取验证码
     */
    @GET("user/smsvcode/sendSmsCode")
    fun getVerifyCode(
        @Query("type") type: String,
        @Query("mobile") mobile: String,
        @Query("verificationCode") verificationCode: String
    ): Observable<BaseResp<String>>

    /**
     * The url argument replaces the whole request path. An absolute URL is used as given, and a
     * relative one resolves against the base URL. Like getImageCode, it streams a raw ResponseBody
     * that the caller reads and closes.
     */
    @GET
    @Streaming
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * @desc 获取赛事列表
     */
    @GET("match/tounament/app/list")
    fun getGameList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("pkSportType") pkSportType: String,
        @Query("orgId") orgId: String
    ): Observable<BaseResp<Page<List<Game>>>>

    /**
     * @desc 获取主办方列表
     */
    @GET("match/tounament/app/orgs")
    fun getGameOrgs(): Observable<BaseResp<List<GameOrg>>>

    /**
     * @desc 获取我的赛事列表
     */
    @GET("match/tounament/myjoin/list")
    fun getMyGameList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<Game>>>>

    /**
     * @desc 获取赛事详情
     */
    @GET("match/tounament/app/detail")
    fun getGameDetail(@Query("id") id: Long): Observable<BaseResp<Game>>

    /**
     * @desc 获取赛事项目
     */
    @GET("match/item/sign")
    fun getGameItems(
        @Query("matchId") matchId: Long,
        @Query("signUpFormat") signUpFormat: Boolean
    ): Observable<BaseResp<List<GameItem>>>

    /**
     * @desc 获取我的赛事项目
     */
    @GET("match/joiner/myjoin")
    fun getMyGameItems(
        @Query("matchId") matchId: Long,
        @Query("isDetail") isDetail: Boolean,
        @Query("matchItemId") matchItemId: String
    ): Observable<BaseResp<List<MyGameItem>>>

    /**
     * Here matchId is passed as a String, while getGameItems takes it as a Long. Callers holding a
     * Long convert it first, and the query sends the same digits either way.
     */
    @GET("match/item/queryExtendForm")
    fun getMatchExtra(
        @Query("matchId") matchId: String,
        @Query("matchItemId") matchItemId: String
    ): Observable<BaseResp<List<MatchExtra>>>

    /**
     * @desc 我的候补
     */
    @GET("match/applyticket/myTicketList")
    fun getMyBookingList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<MyBooking>>>>

    /**
     * @desc 看台票申请
     */
    @POST("match/applyticket/applyTicket")
    fun bookingTicket(@Body req: TicketBookingReq): Observable<BaseResp<TicketBooking>>

    /**
     * @desc 获取数据字典
     */
    @GET("match/diction/app/sporttype/list")
    fun getSportType(): Observable<BaseResp<List<SportType>>>

    /**
     * @desc 获取数据字典详情
     */
    @GET("match/diction/app/sporttype/detail")
    fun getSportTypeDetail(@Query("id") id: String): Observable<BaseResp<SportType>>

    /**
     * @desc 获取赛程列表
     */
    @GET("match/matchStage/stageList")
    fun getScheduleList(@Query("itemId") itemId: String?): Observable<BaseResp<List<Schedule>>>

    /**
     * @desc 获取赛程项目
     */
    @GET("match/tounament/detail")
    fun getScheduleProject(@Query("id") id: String?): Observable<BaseResp<GameDetail>>

    /**
     * @desc 获取赛程地址
     */
    @GET("match/tounament/getShowMatchDetailUrl")
    fun getScheduleUrl(
        @Query("id") id: String?,
        @Query("matchItemId") matchItemId: String?
    ): Observable<BaseResp<ScheduleUrl>>

    /**
     * @desc 获取我的裁判赛事列表
     */
    @GET("match/matchReferee/app/list")
    fun getMyJudgeList(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<List<Game>>>

    /**
     * @desc 获取管理人员列表
     */
    @GET("match/matchStaff/list")
    fun getGameWorkerList(
        @Query("role") role: Int,
        @Query("matchId") matchId: String,
        @Query("page") page: Int
    ): Observable<BaseResp<Page<List<GameWorker>>>>

    /**
     * @desc 获取裁判列表
     */
    @GET("match/baseReferee/list")
    fun getRefereeList(
        @Query("matchId") matchId: Long,
        @Query("isReferee") isReferee: Int,
        @Query("page") page: Int
    ): Observable<BaseResp<Page<List<Referee>>>>

    /**
     * 是否我参与赛事项目
     */
    @GET("match/joiner/joinerSignStatus")
    fun getSignStatus(@Query("matchId") matchId: String?): Observable<BaseResp<SignStatus>>

    /**
     * 查询队伍下个人列表
     */
    @GET("match/joiner/joinerList")
    fun getTeamJoinerList(
        @Query("matchId") matchId: String,
        @Query("joinerType") joinerType: String
    ): Observable<BaseResp<Map<String, List<GamePerson>>>>

    /**
     * 查询个人列表
     */
    @GET("match/joiner/joinerList")
    fun getSingleJoinerList(
        @Query("matchId") matchId: String,
        @Query("joinerType") joinerType: String
    ): Observable<BaseResp<List<GamePerson>>>

    /**
     * 查询关联信息
     */
    @GET("match/joiner/relationItems")
    fun getRelevancyItemList(
        @Query("matchId") matchId: String,
        @Query("itemId") itemId: String
    ): Observable<BaseResp<List<RelevancyItem>>>

    /**
     * 获取队伍和角色信息
     */
    @GET("match/item/team")
    fun getTeamAndRoles(@Query("matchItemId") matchItemId: String): Observable<BaseResp<TeamAndRoles>>

    /**
     * @desc 报名赛事
     */
    @POST("match/joiner/signup")
    fun signUpGame(@Body req: List<SignUpOrSaveGameReq>): Observable<BaseResp<List<SignUpOrSaveBean>>>

    /**
     * @desc 保存赛事
     */
    @POST("match/joiner/saveOrUpdateTmpSignUp")
    fun saveGame(@Body req: List<SignUpOrSaveGameReq>): Observable<BaseResp<List<SignUpOrSaveBean>>>

    /**
     * 我的队伍列表
     */
    @GET("user/userGroup/list")
    fun getMyTeamList(@Query("page") page: Int, @Query("type") type: String): Observable<BaseResp<Page<List<Team>>>>

    /**
     * 检查赛事项目
     */
    @POST("match/item/check")
    fun checkGameItem(@Body req: GameItemCheckReq): Observable<BaseResp<List<GameItemCheck>>>

    /**
     * @desc 查询已报名成员
     */
    @POST("match/item/batchCheckApp")
    fun getSignMemberList(@Body req: GameItemCheckReq): Observable<BaseResp<List<MemberSignUp>>>

    /**
     * @desc 我的赛事移除赛事项目
     */
    @GET("match/joiner/cancelsignup")
    fun cancelGameItem(@Query("id") id: String): Observable<BaseResp<String>>

    /**
     * Sends both ids as query parameters on a GET. applyJoinGroup, which follows it, takes the
     * group id as a String and decodes the reply as a BaseResp of String.
     */
    @GET("circle/groupUser/getCircleGroupByMatchAndUser")
    fun checkGroupInMatch(
        @Query("matchId") matchId: Long, @Query("userId") userId: Long
    ): Observable<BaseResp<CheckInMatchResult>>
    /**
     * 申请加入组织
     */
    @GET("circle/userGroupApply/applyGroup")
        fun applyJoinGroup(@Query("groupId") groupId : String): Observable<BaseResp<String>>
}
