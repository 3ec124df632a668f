/*
 * Declares Retrofit endpoints for match results and appeals, and every call returns an RxJava
 * Observable whose payload is wrapped in BaseResp. Each listing call takes a page number and a
 * type string and yields a Page of items. The score listings go deeper step by step: the match
 * list adds nothing more, the item list adds matchId, and the player score list adds both matchId
 * and matchItemId. Appeals are posted as a request body, then listed by page or fetched by id.
 */
package com.ixbetra.gofly.score.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.score.data.entity.Appeal
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.data.protocol.CommitAppealReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ScoreApi {
    /**
     * status is sent as an Int filter alongside page and type.
     */
    @GET("result/rsJoinerResult/myMatch")
    fun getMyScoreMatchList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("status") status: Int
    ): Observable<BaseResp<Page<List<SimpleGame>>>>

    @GET("result/rsJoinerResult/myMatchItem")
    fun getMyScoreItem(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("matchId") matchId: String,
        @Query("status") status: Int
    ): Observable<BaseResp<Page<List<SimpleGame>>>>

    @GET("result/rsJoinerResult/myRsJoinerResults")
    fun getPlayerScoreList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("matchId") matchId: String,
        @Query("matchItemId") matchItemId: String
    ): Observable<BaseResp<Page<List<PlayerScore>>>>

    /**
     * Identifiers here are typed as Long, unlike the String ids used by the listing calls, while
     * memberId and joinerType stay Strings.
     */
    @GET("result/rsJoinerResult/getJoinerAllResult")
    fun getPlayerScoreDetail(
        @Query("joinerId") joinerId: Long,
        @Query("matchId") matchId: Long,
        @Query("matchItemId") matchItemId: Long,
        @Query("memberId") memberId: String,
        @Query("joinerType") joinerType: String,
    ): Observable<BaseResp<PlayerScoreDetail>>

    @GET("result/rsMatchReferee/getMatchItemReferee")
    fun getItemDetail(
        @Query("matchId") matchId: String,
        @Query("matchItemId") matchItemId: String
    ): Observable<BaseResp<ItemDetail>>

    /**
     * The request body is CommitAppealReq, and the response payload is a bare String.
     */
    @POST("result/appeal/save")
    fun commitAppeal(@Body req: CommitAppealReq): Observable<BaseResp<String>>

    @GET("result/appeal/list")
    fun getAppealList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<Appeal>>>>

    @GET("result/appeal/detail")
    fun getAppealDetail(@Query("id") id: String): Observable<BaseResp<AppealDetail>>

}
