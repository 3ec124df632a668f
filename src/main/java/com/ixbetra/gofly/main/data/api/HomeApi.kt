/*
 * Declares the home-screen HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Observable whose payload is wrapped in a BaseResp envelope. Annotations with absolute URLs
 * replace the base URL entirely, while relative paths resolve against it; a path beginning with a
 * slash, like the match list, resolves from the host root.
 */
package com.ixbetra.gofly.main.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.ixbetra.gofly.main.data.entity.HotAct
import com.ixbetra.gofly.main.data.entity.OpenInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a GET and takes only query or path values, so no request body is sent, even for
 * the group join calls.
 */
interface HomeApi {

    @GET("https://www.sports-portal.example/web/syggt/index.jhtml")
    fun getAD(): Observable<BaseResp<List<BannerBean>>>

    /**
     * Returns the same BannerBean list type as getAD, fetched from a different absolute address.
     */
    @GET("https://www.sports-portal.example/web/sybanner/index.jhtml")
    fun getBannerList(): Observable<BaseResp<List<BannerBean>>>

    /**
     *  首页圈子
     */
    @GET("circle/group/indexGroups")
    fun getHomeCircleList(): Observable<BaseResp<List<HomeCircle>>>

    /**
     * 首页活动
     */
    @GET("camp/camps/getFirstFiveCamp")
    fun getHomeCampList(): Observable<BaseResp<List<HomeCamp>>>

    /**
     * 首页培训
     */
    @GET("train-api/trainTraining/list")
    fun getHomeTrainingList( @Query("page") page: Int, @Query("type") type: String,
                             @Query("limit") limit: Int, @Query("sportSubtypeId") sportSubtypeId: Int,
                             @Query("sportTypeId") sportTypeId: Int, @Query("agency") agency: Int,
                             @Query("prov") prov: String, @Query("isHotTrain") isHotTrain: Int,@Query("status") status: Int): Observable<BaseResp<Page<List<HomeTraining>>>>


    /**
     * 首页赛事
     */
    @GET("/web/ssmatch/index.jhtml")
    fun getHomeGameList(): Observable<BaseResp<Page<List<HomeGame>>>>


    /**
     * The page number fills the {page} placeholder, so getHotList(2) requests index_2.jhtml, and
     * the result comes wrapped in Page.
     */
    @GET("https://www.sports-portal.example/web/apprmhd/index_{page}.jhtml")
    fun getHotList(@Path("page") page: Int): Observable<BaseResp<Page<List<HotAct>>>>

    /**
     * The path is relative, so it is resolved against the base URL of the Retrofit instance.
     */
    @GET("user/appConfig/open/info")
    fun getOpenInfo(): Observable<BaseResp<OpenInfo>>

    /**
     * Shares the BannerBean list type with the banner and ad calls.
     */
    @GET("https://www.sports-portal.example/web/tzggtt/index.jhtml ")
    fun getNewsTopNews(): Observable<BaseResp<List<BannerBean>>>


    @GET("https://www.sports-portal.example/web/xwtt/index.jhtml")
    fun getNoticeTopNews(): Observable<BaseResp<List<BannerBean>>>

    /**
     * 启动配置
     */
    @GET("user/sysConfig/getBootConfig")
    fun getBootConfig(): Observable<BaseResp<BootConfig>>

    /**
     * 开屏广告
     */
    @GET("https://www.sports-portal.example/web/kjgg/index.jhtml")
    fun getBootAd(): Observable<BaseResp<List<BannerBean>>>
    /**
     * 加入圈子
     */
    @GET("circle/group/joinGroup")
    fun joinGroup(@Query("groupId") groupId: String): Observable<BaseResp<String>>
    /**
     * 申请加入圈子
     */
    @GET("circle/userGroupApply/applyGroup")
    fun applyJoinGroup(@Query("groupId") groupId: String): Observable<BaseResp<String>>
    /**
     * Both IDs are sent as query parameters, so matchId 5 and userId 9 produce
     * ?matchId=5&userId=9.
     */
    @GET("circle/groupUser/getCircleGroupByMatchAndUser")
    fun checkGroupInMatch(@Query("matchId") matchId: Long,@Query("userId") userId: Long): Observable<BaseResp<CheckInMatchResult>>

}
