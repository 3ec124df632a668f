/*
 * Declares the Retrofit endpoints for likes, clicks, comments, share counts, stay time and image
 * upload. Each call returns a cold RxJava Observable, so no request is sent until something
 * subscribes to it. Most responses are wrapped in BaseResp. uploadImg instead uses an absolute
 * URL, which makes Retrofit bypass the base URL, and it returns UploadImg directly.
 */
package com.ixbetra.componentservice.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.UploadImg
import com.ixbetra.componentservice.data.protocol.CommentReq
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.protocol.StayTimeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommonApi {

    /**
     * 点赞
     */
    @GET("/api/commonsrv/like/getlike")
    fun getLike(@Query("objectType") objectType: String, @Query("objectId") objectId: String): Observable<BaseResp<LikeStatus?>>

    /**
     * Posts a LikeReq as the body; the payload is typed Any, so nothing specific is read from it
     * here.
     */
    @POST("/api/commonsrv/like/like")
    fun like(@Body likeName: LikeReq): Observable<BaseResp<Any>>

    /**
     * Uses the same LikeReq body type as like, but posts it to the click endpoint.
     */
    @POST("/api/commonsrv/click/click")
    fun click(@Body likeName: LikeReq): Observable<BaseResp<Any>>

    /**
     * 获取评论列表
     */
    @GET("/api/commonsrv/baseGuestbook/getBaseGuestbooks")
    fun getCommentList(@Query("id") id: Long, @Query("type") type: String, @Query("page") page: String): Observable<BaseResp<Page<MutableList<CommentResponse>>?>>


    /**
     * A GET that reports a share; it takes objectType and objectId like getLike, not the id and
     * type that getCommentList uses.
     */
    @GET("/api/commonsrv/baseGuestbook/updateShareCount")
    fun updateShareCount(@Query("objectType") objectType: String,
                         @Query("objectId") objectId: String): Observable<BaseResp<Any>>

    /**
     * 提交评论
     */
    @POST("/api/commonsrv/baseGuestbook/save")
    fun comment(@Body baseGuestbookVo: CommentReq): Observable<BaseResp<Any>>


    /**
     * 统计用户停留时长
     */
    @POST("/api/commonsrv/baseStayTime/save")
    fun stayTime(@Body params: StayTimeReq): Observable<BaseResp<Any>>

    /**
     * 删除评论
     */
    @DELETE("/api/commonsrv/baseGuestbook/deleteByUser")
    fun deleteByUser(@Query("id") id: String): Observable<BaseResp<Any>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("https://upload.example/api/imageUpload/0/upload")
    fun uploadImg(@Part file: MultipartBody.Part): Observable<UploadImg>

}
