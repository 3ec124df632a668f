/*
 * Turns each TrainingApi endpoint into a one-line repository method that returns its
 * Observable<BaseResp<...>> unchanged. Every call fetches a TrainingApi from
 * RetrofitFactory.instance and forwards its arguments. A few methods first build a request body
 * (ConfirmCourseReq, CollectionReq) or add fixed arguments the caller cannot change. The class
 * keeps no fields, so its methods need no call order and share no state. The @Inject constructor
 * lets the DI graph supply it to the training screens.
 */
package com.ixbetra.gofly.training.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.componentservice.data.protocol.CollectionReq
import com.ixbetra.gofly.training.data.api.TrainingApi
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
import javax.inject.Inject

/**
 * No threading, mapping or error handling is added here: subscribers receive whatever Observable
 * and BaseResp the API yields and must handle schedulers and failures themselves.
 */
class TrainingRepository @Inject constructor() {

    fun getTrainingBanner(): Observable<BaseResp<List<BannerBean>>> {
        // The TrainingApi is requested from RetrofitFactory.instance inside each method rather
        // than kept in a field, and every method below follows the same pattern.
        return RetrofitFactory.instance.create(TrainingApi::class.java).getTrainingBanner()
    }

    /**
     * Same item type as getDiscountList, but this endpoint takes no page number, so the caller
     * always gets whatever single Page it returns.
     */
    fun getDiscountBanner(): Observable<BaseResp<Page<List<TrainingAct>>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getDiscountBanner()
    }

    /**
     * pageNo goes through unchanged; its base and any range check are left to the endpoint.
     */
    fun getDiscountList(pageNo: Int): Observable<BaseResp<Page<List<TrainingAct>>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getDiscountList(pageNo)
    }

    fun getOnlineCourseList(pageNo: Int): Observable<BaseResp<Page<List<OnlineCourse>>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getOnlineCourseList(pageNo)
    }

    fun getFlyVideoList(pageNo: Int): Observable<BaseResp<Page<List<OnlineCourse>>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getFlyVideoList(pageNo)
    }

    fun getMyCourseList(): Observable<BaseResp<List<Training>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getMyCourseList()
    }

    /**
     * The four filters are forwarded as given; no value is treated as "no filter" here, so any
     * such meaning is up to the endpoint.
     */
    fun getCourseList(
        pageNo: Int,
        sportTypeId: Int,
        typeId: Int,
        agencyId: Int,
        prov: String
    ): Observable<BaseResp<Page<List<Training>>>> {
        // Arguments go out in the order pageNo, "page", sportTypeId, typeId, agencyId, prov, 2;
        // the literal "page" and 2 are fixed here, so callers cannot vary them, and changing them
        // changes every course-list request.
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseList(pageNo,"page",sportTypeId,typeId,agencyId,prov, 2)
    }

    fun getCourseDetail(id: String): Observable<BaseResp<TrainingDetail>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseDetail(id)
    }

    fun getProvList(): Observable<BaseResp<Map<String, List<String>>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getProvList()
    }

    fun getSportTypeList(): Observable<BaseResp<List<SportTypeItem>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getSportTypeList()
    }

    fun confirmCourse(id: String, name: String): Observable<BaseResp<String>> {
        // ConfirmCourseReq is built by position, so id becomes trainingId and name becomes
        // stuName; swapping the arguments would send the name as the id.
        return RetrofitFactory.instance.create(TrainingApi::class.java).confirmCourse(ConfirmCourseReq(id, name))
    }

    fun getTrainingAgencyList(): Observable<BaseResp<List<TrainingAgency>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getTrainingAgencyList()
    }

    fun getMyTrainCertificationList(): Observable<BaseResp<List<MyTrainCertification>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getMyTrainCertificationList()
    }

    fun getTrainingAgencyDetail(id: String): Observable<BaseResp<TrainingAgency>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getTrainingAgencyDetail(id)
    }

    fun getMyTrainingSource(): Observable<BaseResp<List<TrainingSource>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getMyTrainingSource()
    }

    /**
     * Fetches the same CourseSource list type as getCourseSourceByTrainId, but passes a different
     * id to a different endpoint; callers must choose the method that matches the id they hold.
     */
    fun getCourseSourceById(id: String): Observable<BaseResp<List<CourseSource>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseSourceById(id)
    }

    fun getCourseSourceByTrainId(trainId: String): Observable<BaseResp<List<CourseSource>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseSourceByTrainId(trainId)
    }
    /**
     * Returns the units of one source; the WithTrainId variant below also sends a trainId next to
     * the same id.
     */
    fun getCourseSourceDetail(id: String): Observable<BaseResp<List<CourseUnit>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseSourceDetail(id)
    }
    fun getCourseSourceDetailWithTrainId(id: String,trainId:String): Observable<BaseResp<List<CourseUnit>>> {
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCourseSourceDetailWithTrainId(id,trainId)
    }

    /**
     * Add, cancel and detail all wrap their two strings in the same CollectionReq(objectType,
     * objectId), so one object is named the same way in all three calls.
     */
    fun collection(objectType:String,objectId:String):Observable<BaseResp<String>>{
        return RetrofitFactory.instance.create(TrainingApi::class.java).collection(CollectionReq(objectType, objectId))
    }
    fun cancelCollection(objectType:String,objectId:String):Observable<BaseResp<String>>{
        return RetrofitFactory.instance.create(TrainingApi::class.java).cancelCollection(CollectionReq(objectType, objectId))
    }

    fun getCollectionDetail(objectType:String,objectId:String):Observable<BaseResp<CollectionDetail>>{
        return RetrofitFactory.instance.create(TrainingApi::class.java).getCollectionDetail(CollectionReq(objectType, objectId))
    }
    fun getMyCollectionTrainingAgencyList():Observable<BaseResp<List<TrainingAgency>>>{
        // Sends the fixed string "TRAIN_AGENCY"; no parameter lets a caller pick any other value.
        return RetrofitFactory.instance.create(TrainingApi::class.java).getMyCollectionTrainingAgencyList("TRAIN_AGENCY")
    }

    fun getMyCollectionTrainingList():Observable<BaseResp<List<Training>>>{
        // Same shape as the agency query above, but with the fixed string "TRAINING" and a
        // Training list as the result.
        return RetrofitFactory.instance.create(TrainingApi::class.java).getMyCollectionTrainingList("TRAINING")
    }


}
