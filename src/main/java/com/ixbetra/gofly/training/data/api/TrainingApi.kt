/*
 * Declares the HTTP calls the training screens use to list and filter courses, browse agencies and
 * favorites, open course resources and their attachments, sign up for a course, and load banners
 * and paged promotion, class and video listings. Retrofit builds the implementation from these
 * annotations, and each call yields an Observable of BaseResp wrapping the decoded payload.
 * Resource browsing chains calls: getCourseSourceById takes a resourceKindId, the same field each
 * CourseSource carries, and a CourseSource id then feeds getCourseSourceDetail or
 * getCourseSourceDetailWithTrainId, which return CourseUnit attachments whose resourceId points
 * back to it. Saving, cancelling and reading a favorite all send the same CollectionReq body.
 */
package com.ixbetra.gofly.training.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.componentservice.data.protocol.CollectionReq
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.data.entity.TrainingSource
import com.ixbetra.gofly.training.data.protocol.ConfirmCourseReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrainingApi {


    /**
     *我的课程列表
     * */
    @GET("train-api/trainTraining/myTraining")
    fun getMyCourseList(): Observable<BaseResp<List<Training>>>


    /**
     * 培训列表
     * */
    @GET("train-api/trainTraining/list")
    fun getCourseList(
        @Query("page") page: Int, //页码
        @Query("type") type: String,//培训类型
        @Query("sportSubtypeId") sportSubtypeId: Int, //运动子类型id
        @Query("sportTypeId") sportTypeId: Int, //运动类型id
        @Query("agency") agency: Int, //培训机构ID
        @Query("prov") prov: String,
        @Query("status") status: Int, //课程状态
    ): Observable<BaseResp<Page<List<Training>>>>

    /**
     * 取消收藏
     * */
    @POST("user/favorite/cancel")
    fun cancelCollection(@Body req: CollectionReq): Observable<BaseResp<String>>

    /**
     * 收藏
     * */
    @POST("user/favorite/save")
    fun collection(@Body req: CollectionReq): Observable<BaseResp<String>>

    /**
     * 获取省份列表
     * */
    @GET("user-service-api/area/getProvList")
    fun getProvList(): Observable<BaseResp<Map<String, List<String>>>>


    /**
     * 获取培训机构列表
     * */
    @GET("train/trainAgency/findAll")
    fun getTrainingAgencyList():Observable<BaseResp<List<TrainingAgency>>>


    /**
     * 获取培训机构详情
     * */
    @GET("train/trainAgency/detail")
    fun getTrainingAgencyDetail(@Query("id") id:String):Observable<BaseResp<TrainingAgency>>

    /**
     * 获取我的收藏培训机构列表
     * */
    @GET("user/favorite/myFavorite")
    fun getMyCollectionTrainingAgencyList(@Query("objectType") objectType:String):Observable<BaseResp<List<TrainingAgency>>>

    /**
     * 获取我的收藏培训课程列表
     * */
    @GET("user/favorite/myFavorite")
    fun getMyCollectionTrainingList(@Query("objectType") objectType:String):Observable<BaseResp<List<Training>>>


    /**
     * 获取我的课程资料目录
     * */
    @GET("train/trainTrainingResource/getTearcherTrainResourceKindList")
    fun getMyTrainingSource():Observable<BaseResp<List<TrainingSource>>>


    /**
     * 根据课程目录id获取课程资料列表
     * */
    @GET("train/trainTrainingResource/getTearcherTrainResourceList")
    fun getCourseSourceById(@Query("resourceKindId") resourceKindId:String):Observable<BaseResp<List<CourseSource>>>


    /**
     * 查看资料附件
     * */
    @GET("train/trainResource/getTrainResourceAttById")
    fun getCourseSourceDetail(@Query("id") id:String):Observable<BaseResp<List<CourseUnit>>>

    /**
     * 根据课程id查看资料列表
     * */
    @GET("train/trainResource/getTrainResourceByTrainId")
    fun getCourseSourceByTrainId(@Query("trainId") trainId:String):Observable<BaseResp<List<CourseSource>>>

    /**
     * 根据资料id和课程id查看附件资料
     * */
    @GET("train/trainResource/getTrainResourceAttachWithIdAndTrainId")
    fun getCourseSourceDetailWithTrainId(@Query("id") id:String,@Query("trainId") trainId:String):Observable<BaseResp<List<CourseUnit>>>


    /**
     * 获取课程详情
     * */
    @GET("train-api/trainTraining/detail")
    fun getCourseDetail(@Query("id") id: String):Observable<BaseResp<TrainingDetail>>

    /**
     * 获取收藏详情
     * */
    @POST("user/favorite/detail")
    fun getCollectionDetail(@Body req: CollectionReq):Observable<BaseResp<CollectionDetail>>


    /**
     * 确认报名
     * req:ConfirmCourseReq
     * */
    @POST("train-api/trainSignin/save")
    fun confirmCourse(@Body req: ConfirmCourseReq):Observable<BaseResp<String>>


    /**
     * 我的培训认证
     * */
    @GET("train/certification/myTrainCertifications")
    fun getMyTrainCertificationList():Observable<BaseResp<List<MyTrainCertification>>>


    /**
     * 获取运动类型列表
     * */
    @GET("match/sportSubtype/getSportSubtypeByUser")
    fun getSportTypeList():Observable<BaseResp<List<SportTypeItem>>>


    /**
     * 获取培训轮播图列表
     * */
    @GET("https://www.sample-host.example/web/pxbanner/index.jhtml")
    fun getTrainingBanner(): Observable<BaseResp<List<BannerBean>>>


    /**
     * 获取优惠活动轮播图列表
     * */
    @GET("https://www.sample-host.example/web/yhhd/index.jhtml")
    fun getDiscountBanner(): Observable<BaseResp<Page<List<TrainingAct>>>>


    /**
     * 获取优惠活动列表
     * */
    @GET("https://www.sample-host.example/web/yhhd/index_{page}.jhtml")
    fun getDiscountList(@Path("page") page: Int): Observable<BaseResp<Page<List<TrainingAct>>>>


    /**
     * 获取在线课堂列表
     * */
    @GET("https://www.sample-host.example/web/zxkt/index_{page}.jhtml")
    fun getOnlineCourseList(@Path("page") page: Int): Observable<BaseResp<Page<List<OnlineCourse>>>>


    /**
     * 获取视频列表
     * */
    @GET("https://www.sample-host.example/web/appfxjj/index_{page}.jhtml")
    fun getFlyVideoList(@Path("page") page: Int): Observable<BaseResp<Page<List<OnlineCourse>>>>

}
