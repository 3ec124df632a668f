/*
 * Declares the reactive data contract for the training module: each method returns an RxJava
 * Observable that emits an already typed result, such as an entity, a list, a Page wrapper or a
 * Boolean, for one remote operation. Paged listings take a page number, while detail and material
 * lookups take String ids. The collection methods take an object type plus an object id instead of
 * being tied to one entity. getCollectionDetail is the only method that exposes the BaseResp
 * wrapper instead of the bare result.
 */
package com.ixbetra.gofly.training.service

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.data.entity.TrainingSource

import io.reactivex.rxjava3.core.Observable

/**
 * Implemented by TrainingServiceImpl, which forwards each call to TrainingRepository.
 */
interface TrainingService {
    /**
     * 获取轮播banner
     */
    fun getTrainingBanner(): Observable<List<BannerBean>>

    /**
     * 获取特惠活动
     */
    fun getDiscountBanner(): Observable<Page<List<TrainingAct>>>

    /**
     * Has the same result type as getDiscountBanner but takes a page number, so it serves a full
     * paged discount listing.
     */
    fun getDiscountList(page: Int): Observable<Page<List<TrainingAct>>>

    /**
     * 获取在线课程
     */
    fun getOnlineCourseList(page: Int): Observable<Page<List<OnlineCourse>>>

    /**
     * 获取飞行视频
     */
    fun getFlyVideoList(page:Int):Observable<Page<List<OnlineCourse>>>


    /**
     * 获取我的培训
     */
    fun getMyCourseList(): Observable<List<Training>>


    /**
     * 获取课程列表
     */
    fun getCourseList(
        page: Int,
        sportItem: Int,
        sportType: Int,
        agency: Int,
        prov: String
    ): Observable<Page<List<Training>>>

    /**
     * 获取课程详情
     */
    fun getCourseDetail(id: String): Observable<TrainingDetail>



    /***
     * 获取报名地点
     */
    fun getProvList():Observable<Map<String,List<String>>>

    /**
     * 获取项目类型列表
     */
    fun getSportTypeList():Observable<List<SportTypeItem>>


    /**
     * 学员 确认报名课程
     */
    fun confirmCourse(id:String,name:String):Observable<Boolean>

    /**
     * 获取（全部）培训机构列表
     */
    fun getTrainingAgencyList():Observable<List<TrainingAgency>>


    /**
     * 获取我的培训认证课程列表
     */
    fun getMyTrainCertificationList():Observable<List<MyTrainCertification>>

    /**
     * 获取培训机构详情
     */
    fun getTrainingAgencyDetail(id : String):Observable<TrainingAgency>

    /**
     * 获取我的课程资料列表
     */
    fun getMyTrainingSource():Observable<List<TrainingSource>>

    /**
     * 获取课程资料列表
     */
    fun getCourseSourceById(id: String):Observable<List<CourseSource>>
    /**
     * 获取课程资料列表
     */
    fun getCourseSourceByTrainId(trainId: String):Observable<List<CourseSource>>

    /**
     * 获取资料 单元文件列表
     */
    fun getCourseSourceDetail(id: String):Observable<List<CourseUnit>>

    /**
     * 按培训获取资料 单元文件列表
     */
    fun getCourseSourceDetailWithTrainId(id: String, trainId: String):Observable<List<CourseUnit>>

    /*******
     * 通用功能
     */
    fun collection(objectType:String,objectId:String):Observable<Boolean>
    /**
     * Counterpart of collection: pass the same objectType and objectId pair that identified the
     * object when it was collected.
     */
    fun cancelCollection(objectType: String,objectId:String):Observable<Boolean>
    /**
     * Unlike every other method here, it returns the BaseResp envelope itself, so the caller reads
     * the CollectionDetail out of it.
     */
    fun getCollectionDetail(objectType: String,objectId: String):Observable<BaseResp<CollectionDetail>>

    /**
     * 我的培训收藏列表
     */
    fun getMyCollectionTrainingList():Observable<List<Training>>


    /**
     * 我的培训机构收藏列表
     */
    fun getMyCollectionTrainingAgencyList():Observable<List<TrainingAgency>>

}
