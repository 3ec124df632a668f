/*
 * Implements TrainingService by forwarding every call to an injected TrainingRepository and
 * adapting the result. Most methods apply convert() to get the typed Observable, and
 * confirmCourse, collection and cancelCollection apply convertBoolean(). getCollectionDetail
 * returns the repository's Observable unchanged. No state is kept besides the repository
 * reference, and no threading, caching or retry is added here.
 */
package com.ixbetra.gofly.training.service.impl

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.data.entity.TrainingDetail
import com.ixbetra.gofly.training.data.entity.TrainingSource
import com.ixbetra.gofly.training.data.repository.TrainingRepository
import com.ixbetra.gofly.training.service.TrainingService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class TrainingServiceImpl @Inject constructor() : TrainingService {

    /**
     * Because this is lateinit, calling any method before injection has filled this field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: TrainingRepository

    /**
     * The return type is inferred from convert() and must match the Observable type declared in
     * TrainingService.
     */
    override fun getTrainingBanner() = repository.getTrainingBanner().convert()

    override fun getDiscountBanner() = repository.getDiscountBanner().convert()

    /**
     * The page number is passed through unchanged, with no range check here.
     */
    override fun getDiscountList(page: Int) = repository.getDiscountList(page).convert()

    override fun getOnlineCourseList(page: Int) = repository.getOnlineCourseList(page).convert()

    override fun getFlyVideoList(page: Int) = repository.getFlyVideoList(page).convert()

    override fun getMyCourseList() = repository.getMyCourseList().convert()

    /**
     * All five filters are passed in the same order. A zero or empty value is not dropped here, so
     * its meaning is left to the repository.
     */
    override fun getCourseList(
        page: Int,
        sportItem: Int,
        sportType: Int,
        agency: Int,
        prov: String
    ) = repository.getCourseList(page, sportItem, sportType, agency, prov).convert()

    override fun getCourseDetail(id: String): Observable<TrainingDetail> {
        return repository.getCourseDetail(id).convert()
    }


    override fun getProvList(): Observable<Map<String, List<String>>> {
        return repository.getProvList().convert()
    }

    override fun getSportTypeList(): Observable<List<SportTypeItem>> {
        return repository.getSportTypeList().convert()
    }

    /**
     * Like collection and cancelCollection, this uses convertBoolean() because its declared result
     * is a Boolean, not an entity.
     */
    override fun confirmCourse(id: String, name: String): Observable<Boolean> {
        return repository.confirmCourse(id, name).convertBoolean()
    }

    override fun getTrainingAgencyList(): Observable<List<TrainingAgency>> {
        return repository.getTrainingAgencyList().convert()
    }

    override fun getMyTrainCertificationList(): Observable<List<MyTrainCertification>> {
        return repository.getMyTrainCertificationList().convert()
    }

    override fun getTrainingAgencyDetail(id: String): Observable<TrainingAgency> {
        return repository.getTrainingAgencyDetail(id).convert()
    }

    override fun getMyTrainingSource(): Observable<List<TrainingSource>> {
        return repository.getMyTrainingSource().convert()
    }

    override fun getCourseSourceById(id: String): Observable<List<CourseSource>> {
        return repository.getCourseSourceById(id).convert()
    }
    /**
     * Returns the same type as getCourseSourceById, but looks it up by training id instead of by
     * material id.
     */
    override fun getCourseSourceByTrainId(trainId: String): Observable<List<CourseSource>> {
        return repository.getCourseSourceByTrainId(trainId).convert()
    }

    override fun getCourseSourceDetail(id: String): Observable<List<CourseUnit>> {
        return repository.getCourseSourceDetail(id).convert()
    }

    /**
     * Sends both ids, so the unit list is fetched for a training and not by material id alone as
     * in getCourseSourceDetail.
     */
    override fun getCourseSourceDetailWithTrainId(id: String, trainId: String): Observable<List<CourseUnit>> {
        return repository.getCourseSourceDetailWithTrainId(id, trainId).convert()
    }

    override fun collection(objectType: String, objectId: String): Observable<Boolean> {
        return repository.collection(objectType, objectId).convertBoolean()
    }

    override fun cancelCollection(objectType: String, objectId: String): Observable<Boolean> {
        return repository.cancelCollection(objectType, objectId).convertBoolean()
    }

    override fun getCollectionDetail(
        objectType: String,
        objectId: String
    ): Observable<BaseResp<CollectionDetail>> {
        // Because convert() is not applied, the caller receives the BaseResp envelope and must
        // take the CollectionDetail out of it itself.
        return repository.getCollectionDetail(objectType, objectId)
    }

    /**
     * Collected agencies and collected courses come from separate repository calls, and each is
     * converted to a plain list.
     */
    override fun getMyCollectionTrainingAgencyList(): Observable<List<TrainingAgency>> {
        return repository.getMyCollectionTrainingAgencyList().convert()
    }

    override fun getMyCollectionTrainingList(): Observable<List<Training>> {
        return repository.getMyCollectionTrainingList().convert()
    }
}
