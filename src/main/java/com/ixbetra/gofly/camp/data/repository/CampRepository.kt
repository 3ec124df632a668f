/*
 * Wraps the app's remote calls for camps, planes, flight tracks, alarms, bookings, collections,
 * likes and comments, handing each caller the Observable the API interface returns. Every method
 * asks RetrofitFactory.instance to create a service proxy, either CampApi or CommonApi, calls one
 * endpoint on it, and returns that result without mapping, retrying or caching. No state is shared
 * between calls, so the methods can be used in any order. Most results come wrapped in BaseResp;
 * getAlarmTypes and getAlarmInfos return bare lists.
 */
package com.ixbetra.gofly.camp.data.repository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.api.CommonApi
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.protocol.CollectionReq
import com.ixbetra.componentservice.data.protocol.CommentReq
import com.ixbetra.componentservice.data.protocol.LikeReq
import com.ixbetra.componentservice.data.repository.CommentResponse
import com.ixbetra.gofly.camp.data.api.CampApi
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
import com.ixbetra.gofly.camp.data.protocol.AddPlaneReq
import com.ixbetra.gofly.camp.data.protocol.BookingCampReq
import com.ixbetra.gofly.camp.data.protocol.EditPlaneReq

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * Injectable through javax.inject with a no-argument constructor. It holds no fields, so any two
 * instances behave the same.
 */
class CampRepository @Inject constructor() {

    /**
     * A new CampApi proxy is created on each call rather than stored in a field. Every method
     * below follows this pattern, so changing how services are obtained means editing each one.
     */
    fun getBannerList(): Observable<BaseResp<List<BannerBean>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getBannerList()
    }

    fun getTopNews(): Observable<BaseResp<List<BannerBean>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTopNews()
    }

    fun getCampCity(): Observable<BaseResp<List<CampCity>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampCity()
    }


    /**
     * Latitude and longitude are passed as strings, exactly as the caller formats them.
     */
    fun getMapCampList(lat: String, lon: String): Observable<BaseResp<List<Camp>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMapCampList(lat, lon)
    }

    fun getAlarmReports(): Observable<BaseResp<List<AlarmReport>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getAlarmReports()
    }

    fun getFlyInfoReports(): Observable<BaseResp<List<FlyInfoReport>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getFlyInfoReports()
    }

    /**
     * Unlike most calls here, the list arrives without the BaseResp envelope, so callers read the
     * list directly and have no envelope fields to inspect.
     */
    fun getAlarmTypes(): Observable<List<Alarm>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getAlarmTypes()
    }

    fun getAlarmInfos(alarmType: String): Observable<List<AlarmInfo>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getAlarmInfos(alarmType)
    }

    /**
     * Returns one page of history. The page number is passed through as given, together with the
     * fixed string "page".
     */
    fun getHistoryAlarmInfos(
        alarmType: String,
        page: Int
    ): Observable<BaseResp<Page<List<AlarmInfo>>>> {
        // The argument order is alarm type, page number, then the literal "page", matching
        // CampApi.getHistoryAlarmInfos.
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getHistoryAlarmInfos(alarmType, page, "page")
    }


    fun getTrackPlane(startTime: String, endTime: String): Observable<BaseResp<List<Plane>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTrackPlane(startTime, endTime)
    }


    /**
     * vehicleCodes is a single string even though the name is plural, and it is forwarded
     * unchanged. The result is a map from strings to string lists whose keys are defined by the
     * endpoint.
     */
    fun getTrackDate(
        vehicleCodes: String,
        startTime: String,
        endTime: String
    ): Observable<BaseResp<Map<String, List<String>>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTrackDate(vehicleCodes, startTime, endTime)
    }

    fun getTrackStages(vehicleCode: String, theDate: String): Observable<BaseResp<List<String>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTrackStages(vehicleCode, theDate)
    }

    /**
     * Asks for the points of one vehicle between beginTime and endTime. Both times are strings and
     * are forwarded unchanged.
     */
    fun getTrackPoints(
        vehicleCode: String,
        beginTime: String,
        endTime: String
    ): Observable<BaseResp<List<PlaneLocation>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTrackPoints(vehicleCode, beginTime, endTime)
    }

    /**
     * Returns a single PlaneLocation rather than a list.
     */
    fun getTrackMonitorPoint(vehicleCode: String): Observable<BaseResp<PlaneLocation>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getTrackMonitorPoint(vehicleCode)
    }

    /**
     * The page number comes first and is followed by the literal "page", the same order used by
     * getCampFlyRecordList.
     */
    fun getMyPlaneList(page: Int): Observable<BaseResp<Page<List<MyPlane>>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMyPlaneList(page, "page")
    }

    fun getMyPlanesDetail(vehicleCode: String): Observable<BaseResp<MyPlane>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMyPlanesDetail(vehicleCode)
    }

    fun getPlaneCount(startTime: String, endTime: String): Observable<BaseResp<List<PlaneCount>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getPlaneCount(startTime, endTime)
    }

    fun getSportType(): Observable<BaseResp<List<SportType>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getSportType()
    }

    /**
     * The five fields are passed to AddPlaneReq by position, so any reordering here must match
     * that constructor.
     */
    fun addPlane(
        vehicleName: String,
        sportType: String,
        sportTypeName: String,
        terminalCode: String,
        simCode: String
    ): Observable<BaseResp<String>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .addPlane(AddPlaneReq(vehicleName, sportType, sportTypeName, terminalCode, simCode))
    }


    /**
     * Takes the same fields as addPlane plus the vehicleCode that identifies the plane being
     * edited.
     */
    fun editPlane(
        vehicleCode: String, vehicleName: String,
        sportType: String,
        sportTypeName: String,
        terminalCode: String,
        simCode: String,
    ): Observable<BaseResp<String>> {
        // vehicleCode is placed in both the first and the last positional argument of
        // EditPlaneReq; the other five fields sit between them in parameter order.
        return RetrofitFactory.instance.create(CampApi::class.java)
            .editPlane(
                EditPlaneReq(
                    vehicleCode,
                    vehicleName,
                    sportType,
                    sportTypeName,
                    terminalCode,
                    simCode,
                    vehicleCode,
                )
            )
    }

    /**
     * Filter, sort, paging and location values are all forwarded as given; no argument is
     * defaulted here.
     */
    fun getCampList(
        areaCode: String,
        companyName: String,
        vehicleTypes: String,
        orderBy: String,
        page: Int,
        lat: String,
        lon: String
    ): Observable<BaseResp<Page<List<Camp>>>> {
        // In this call the literal "page" comes before the page number, which is the reverse of
        // the other paged calls in this class, so the order must follow CampApi.getCampList.
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampList(
                areaCode,
                companyName,
                vehicleTypes,
                orderBy,
                "page",
                page,
                lat,
                lon
            )
    }


    fun getCampDetail(companyId: String): Observable<BaseResp<Camp>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampDetail(companyId)
    }

    fun getCampActivityList(companyId: String): Observable<BaseResp<List<CampActivityBean>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampActivityList(companyId)
    }

    fun getCampActivityDetail(id: String): Observable<BaseResp<CampActivityBean>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampActivityDetail(id)
    }

    /**
     * Returns a single CampPhoto object for the camp, not a list.
     */
    fun getCampPhotos(campId: String): Observable<BaseResp<CampPhoto>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampPhotos(campId)
    }

    /**
     * number is a String and is forwarded unchanged inside BookingCampReq, together with the user
     * and activity ids.
     */
    fun bookingCamp(
        campActivityId: String,
        userId: String,
        userName: String,
        phone: String,
        number: String
    ): Observable<BaseResp<String>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .bookingCamp(BookingCampReq(campActivityId, userId, userName, phone, number))
    }

    /**
     * The argument order is page number, the literal "page", then userId.
     */
    fun getMyCampBookingList(page: Int, userId: String): Observable<BaseResp<Page<List<CampBooking>>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMyCampBookingList(page, "page", userId)
    }

    fun getCampFlyRecordList(page: Int): Observable<BaseResp<Page<List<CampFlyRecord>>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCampFlyRecordList(page, "page")
    }

    fun deletePlane(vehicleCode: String): Observable<BaseResp<String>> {
        // The constant true is sent with every delete; callers cannot change it.
        return RetrofitFactory.instance.create(CampApi::class.java)
            .deletePlane(vehicleCode,true)
    }


    /**
     * collection, cancelCollection and getCollectionDetail all send the same CollectionReq built
     * from objectType and objectId, and differ only in the endpoint they call.
     */
    fun collection(objectType: String, objectId: String): Observable<BaseResp<String>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .collection(CollectionReq(objectType, objectId))
    }

    fun cancelCollection(objectType: String, objectId: String): Observable<BaseResp<String>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .cancelCollection(CollectionReq(objectType, objectId))
    }

    fun getCollectionDetail(
        objectType: String,
        objectId: String
    ): Observable<BaseResp<CollectionDetail>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getCollectionDetail(CollectionReq(objectType, objectId))
    }

    /**
     * The object type is fixed to "CAMP" here, so callers supply only coordinates.
     */
    fun getMyCollectionCampList(lat: String, lon: String): Observable<BaseResp<List<Camp>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMyCollectionCampList("CAMP", lat, lon)
    }

    /**
     * The object type is fixed to "CAMP_ACTIVITY", and the call takes no location.
     */
    fun getMyCollectionCampActivityList(): Observable<BaseResp<List<CampActivityBean>>> {
        return RetrofitFactory.instance.create(CampApi::class.java)
            .getMyCollectionCampActivityList("CAMP_ACTIVITY")
    }

    /**
     * From here on the calls go through CommonApi instead of CampApi, and several of them take
     * generic objectType/objectId pairs.
     */
    fun like(like: LikeReq): Observable<BaseResp<Any>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .like(like)
    }

    /**
     * Sends the same LikeReq type as like but calls the click endpoint.
     */
    fun click(like: LikeReq): Observable<BaseResp<Any>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .click(like)
    }

    fun updateShareCount(objectType: String, objectId: String): Observable<BaseResp<Any>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .updateShareCount(objectType, objectId)
    }

    /**
     * The payload type is nullable, so callers must handle a response that carries no LikeStatus.
     */
    fun getLike(objectType: String, objectId: String): Observable<BaseResp<LikeStatus?>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .getLike(objectType, objectId)
    }

    fun comment(
        baseGuestbookVo: CommentReq
    ): Observable<BaseResp<Any>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .comment(baseGuestbookVo)
    }

    /**
     * page is taken as a String here, unlike the Int page numbers elsewhere in this class, and id
     * is a Long.
     */
    fun getCommentList(
        id: Long,
        type: String,
        page: String
    ): Observable<BaseResp<Page<List<CommentResponse>>>> {
        // The CommonApi result is cast to the return type declared above before it is handed back.
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .getCommentList(id, type, page) as Observable<BaseResp<Page<List<CommentResponse>>>>
    }

    /**
     * The comment id is passed as a String, while getCommentList takes a Long id.
     */
    fun deleteByUser(id: String): Observable<BaseResp<Any>> {
        return RetrofitFactory.instance.create(CommonApi::class.java)
            .deleteByUser(id)
    }
}
