/*
 * Implements CampService as a thin adapter over an injected CampRepository: apart from comment(),
 * each override passes its arguments unchanged to the repository method of the same name and
 * returns the resulting RxJava Observable. Most calls run the stream through the basiclib
 * convert() extension, and calls that report success use convertBoolean(). getAlarmTypes,
 * getAlarmInfos, getCollectionDetail, getLike and deleteByUser return the repository stream
 * untouched, so their callers get exactly what the repository emits, including BaseResp wrappers.
 * The only shared state is the repository field, which must be injected before any method runs.
 */
package com.ixbetra.gofly.camp.service.impl

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.protocol.CommentReq
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.ixbetra.gofly.camp.data.entity.AlarmReport
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.data.entity.CampBooking
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.ixbetra.gofly.camp.data.entity.CampFlyRecord
import com.ixbetra.gofly.camp.data.entity.CampPhoto
import com.ixbetra.gofly.camp.data.entity.FlyInfoReport
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.data.entity.Plane
import com.ixbetra.gofly.camp.data.entity.PlaneCount
import com.ixbetra.gofly.camp.data.entity.PlaneLocation
import com.ixbetra.gofly.camp.data.repository.CampRepository
import com.ixbetra.gofly.camp.service.CampService

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * @description 营地模块对外方法实现
 */
class CampServiceImpl  @Inject constructor() : CampService {
    @Inject
    lateinit var repository: CampRepository
    /**
     * Typical shape of most methods: convert() must yield Observable<List<BannerBean>> for this to
     * compile, so any change to the repository's return type has to stay compatible with that
     * extension.
     */
    override fun getBannerList(): Observable<List<BannerBean>> {
        return repository.getBannerList().convert()
    }

    override fun getTopNews(): Observable<List<BannerBean>> {
        return repository.getTopNews().convert()
    }

    override fun getCampCity(): Observable<List<CampCity>> {
        return repository.getCampCity().convert()
    }

    override fun getMapCampList(lat: String, lon: String): Observable<List<Camp>> {
        return repository.getMapCampList(lat, lon).convert()
    }

    override fun getAlarmReports(): Observable<List<AlarmReport>> {
        return repository.getAlarmReports().convert()
    }

    override fun getFlyInfoReports(): Observable<List<FlyInfoReport>> {
        return repository.getFlyInfoReports().convert()
    }

    /**
     * Unlike its neighbours, there is no convert() step here or in getAlarmInfos: the repository
     * already returns the declared type, and it is handed back exactly as emitted.
     */
    override fun getAlarmTypes(): Observable<List<Alarm>> {
        return repository.getAlarmTypes()
    }

    override fun getAlarmInfos(alarmType: String): Observable<List<AlarmInfo>> {
        return repository.getAlarmInfos(alarmType)
    }

    /**
     * The page number is an Int passed straight through, and the result keeps the Page wrapper, so
     * callers take the list out of the Page themselves.
     */
    override fun getHistoryAlarmInfos(alarmType: String, page: Int): Observable<Page<List<AlarmInfo>>> {
        return repository.getHistoryAlarmInfos(alarmType, page).convert()
    }

    override fun getTrackPlane(startTime: String, endTime: String): Observable<List<Plane>> {
        return repository.getTrackPlane(startTime, endTime).convert()
    }

    /**
     * The three arguments share the String type and go in the order vehicleCodes, startTime,
     * endTime; the compiler cannot catch a swap, so this order must match the repository
     * signature.
     */
    override fun getTrackDate(vehicleCodes: String, startTime: String, endTime: String): Observable<Map<String, List<String>>> {
        return repository.getTrackDate(vehicleCodes, startTime, endTime).convert()
    }

    override fun getTrackStages(vehicleCode: String, theDate: String): Observable<List<String>> {
        return repository.getTrackStages(vehicleCode, theDate).convert()
    }

    override fun getTrackPoints(vehicleCode: String, beginTime: String, endTime: String): Observable<List<PlaneLocation>> {
        return repository.getTrackPoints(vehicleCode, beginTime, endTime).convert()
    }

    override fun getTrackMonitorPoint(vehicleCode: String): Observable<PlaneLocation> {
        return repository.getTrackMonitorPoint(vehicleCode).convert()
    }

    override fun getMyPlaneList(page: Int): Observable<Page<List<MyPlane>>> {
        return repository.getMyPlaneList(page).convert()
    }

    override fun getMyPlanesDetail(vehicleCode: String): Observable<MyPlane> {
        return repository.getMyPlanesDetail(vehicleCode).convert()
    }

    override fun getSportType(): Observable<List<SportType>> {
        return repository.getSportType().convert()
    }

    override fun getPlaneCount(startTime: String, endTime: String): Observable<List<PlaneCount>> {
        return repository.getPlaneCount(startTime, endTime).convert()
    }

    /**
     * convertBoolean() turns the repository reply into an Observable<Boolean>; all five parameters
     * are Strings passed by position, so reordering them here or in the repository compiles
     * silently but sends the wrong values.
     */
    override fun addPlane(vehicleName: String, sportType: String, sportTypeName: String, terminalCode: String, simCode: String): Observable<Boolean> {
        return repository.addPlane(vehicleName, sportType, sportTypeName, terminalCode, simCode)
            .convertBoolean()
    }

    /**
     * Same argument list as addPlane with vehicleCode prepended; all six are Strings, so order
     * mistakes are not caught at compile time.
     */
    override fun editPlane(vehicleCode: String, vehicleName: String, sportType: String, sportTypeName: String, terminalCode: String, simCode: String): Observable<Boolean> {
        return repository.editPlane(
            vehicleCode,
            vehicleName,
            sportType,
            sportTypeName,
            terminalCode,
            simCode
        ).convertBoolean()
    }

    /**
     * Seven positional arguments, with page an Int and the rest Strings; lat and lon stay Strings
     * here, as in getMapCampList and getMyCollectionCampList, so any number formatting is left to
     * the caller.
     */
    override fun getCampList(areaCode: String, companyName: String, vehicleTypes: String, orderBy: String, page: Int, lat: String, lon: String): Observable<Page<List<Camp>>> {
        return repository.getCampList(areaCode, companyName, vehicleTypes, orderBy, page, lat, lon)
            .convert()
    }

    override fun getCampActivityList(companyId: String): Observable<List<CampActivityBean>> {
        return repository.getCampActivityList(companyId).convert()
    }

    override fun getCampDetail(companyId: String): Observable<Camp> {
        return repository.getCampDetail(companyId).convert()
    }

    override fun getCampActivityDetail(id: String): Observable<CampActivityBean> {
        return repository.getCampActivityDetail(id).convert()
    }

    override fun getCampPhotos(campId: String): Observable<CampPhoto> {
        return repository.getCampPhotos(campId).convert()
    }

    /**
     * number is a String, not an Int, and is forwarded as given along with the other booking
     * fields.
     */
    override fun bookingCamp(campActivityId: String, userId: String, userName: String, phone: String, number: String): Observable<Boolean> {
        return repository.bookingCamp(campActivityId, userId, userName, phone, number)
            .convertBoolean()
    }

    override fun getMyCampBookingList(page: Int, userId: String): Observable<Page<List<CampBooking>>> {
        return repository.getMyCampBookingList(page, userId).convert()
    }

    override fun getCampFlyRecordList(page: Int): Observable<Page<List<CampFlyRecord>>> {
        return repository.getCampFlyRecordList(page).convert()
    }
    /**
     * Like the other write calls in this class, the result comes back only as a Boolean from
     * convertBoolean(), and no payload is exposed.
     */
    override fun deletePlane(vehicleCode: String): Observable<Boolean> {
        return repository.deletePlane(vehicleCode).convertBoolean()
    }
    /**
     * collection and cancelCollection take the same objectType and objectId pair, so a caller
     * toggling a saved item passes identical arguments to either one.
     */
    override fun collection(objectType: String, objectId: String): Observable<Boolean> {
        return repository.collection(objectType,objectId).convertBoolean()
    }

    override fun cancelCollection(objectType: String, objectId: String): Observable<Boolean> {
        return repository.cancelCollection(objectType,objectId).convertBoolean()
    }

    /**
     * Returns the raw BaseResp wrapper instead of converting it, which leaves the caller to read
     * CollectionDetail out of the wrapper itself.
     */
    override fun getCollectionDetail(
        objectType: String,
        objectId: String
    ): Observable<BaseResp<CollectionDetail>> {
        return repository.getCollectionDetail(objectType, objectId)
    }

    override fun getMyCollectionCampList(lat: String, lon: String): Observable<List<Camp>> {
        return repository.getMyCollectionCampList(lat, lon).convert()
    }

    override fun getMyCollectionCampActivityList(): Observable<List<CampActivityBean>> {
        return repository.getMyCollectionCampActivityList().convert()
    }

    /**
     * like and click both accept a LikeReq built by the caller and forward it unchanged; they
     * differ only in which repository method receives it.
     */
    override fun like(like: LikeReq): Observable<Boolean> {
        return repository.like(like).convertBoolean()
    }

    override fun click(like: LikeReq): Observable<Boolean> {
        return repository.click(like).convertBoolean()
    }

    override fun updateShareCount(objectType: String, objectId: String): Observable<Boolean> {
        return repository.updateShareCount(objectType, objectId).convertBoolean()
    }

    /**
     * Also returned unconverted; the payload type LikeStatus? is nullable, so callers must handle
     * a wrapper whose payload is null.
     */
    override fun getLike(objectType: String, objectId: String): Observable<BaseResp<LikeStatus?>> {
        return repository.getLike(objectType, objectId)
    }

    /**
     * The only method that builds its own request: CommentReq gets objectType, objectId and
     * message in that order, and objectId is an Int here while getCommentList takes a Long id.
     */
    override fun comment(objectType: String, objectId: Int, message: String): Observable<Boolean> {
        val commentReq = CommentReq(objectType, objectId, message)
        return repository.comment(commentReq).convertBoolean()
    }

    /**
     * page is a String here, unlike the Int page used by every other paged list in this class, and
     * is forwarded as given.
     */
    override fun getCommentList(id: Long, type: String, page: String): Observable<Page<List<CommentResponse>>> {
        return repository.getCommentList(id, type, page).convert()
    }

    /**
     * The result is BaseResp<Any> with no payload type, returned unconverted, so callers can inspect
     * only the wrapper.
     */
    override fun deleteByUser(id: String): Observable<BaseResp<Any>> {
        return repository.deleteByUser(id)
    }
}
