/*
 * Declares the Retrofit endpoints for camps, aircraft, bookings, flight records, alarms, tracks,
 * favorites, activities and banners. Each method returns an RxJava 3 Observable that sends its
 * request only when subscribed. Relative paths resolve against the base URL set where the Retrofit
 * instance is built, while the two banner endpoints carry absolute URLs that bypass it. Most
 * responses come wrapped in BaseResp, and paged lists take a page number plus a type string and
 * return a Page of items. getAlarmInfos and getAlarmTypes are the exceptions: they decode a bare
 * list with no BaseResp envelope.
 */
package com.ixbetra.gofly.camp.data.api

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.componentservice.data.protocol.CollectionReq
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit implements this at runtime. No method holds state, so each call yields a new Observable
 * and a fresh request.
 */
interface CampApi {

    /**
     * Coordinates are passed as strings, so their format and precision are whatever the caller
     * supplies.
     */
    @GET("camp/camps/getNearByCampForApp.go")
    fun getMapCampList(
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResp<List<Camp>>>

    @GET("camp/camps/getAllProvince")
    fun getCampCity(): Observable<BaseResp<List<CampCity>>>

    /**
     * Retrofit URL-encodes companyId into the path, so a value containing a slash stays one
     * segment.
     */
    @GET("camp/camps/{companyId}")
    fun getCampDetail(@Path("companyId") companyId: String): Observable<BaseResp<Camp>>

    /**
     * Despite the plural name, the body is decoded as a single CampPhoto, not a list.
     */
    @GET("camp/campPhoto/findAllByCampId")
    fun getCampPhotos(@Query("campId") campId: String): Observable<BaseResp<CampPhoto>>

    /**
     * Add and edit both return only a String payload in BaseResp; the saved plane is not echoed
     * back, so getMyPlanesDetail is the way to read it.
     */
    @POST("camp/baseVehicleInfos/saveForApp.go")
    fun addPlane(@Body req: AddPlaneReq): Observable<BaseResp<String>>

    @POST("camp/baseVehicleInfos/updateForApp.go")
    fun editPlane(@Body req: EditPlaneReq): Observable<BaseResp<String>>

    @GET("camp/baseVehicleInfos.go")
    fun getMyPlaneList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<MyPlane>>>>

    @GET("camp/baseVehicleInfos/{vehicleCode}.go")
    fun getMyPlanesDetail(@Path("vehicleCode") vehicleCode: String): Observable<BaseResp<MyPlane>>

    /**
     * Retrofit renders the Boolean as true or false in the query string, and the DELETE request
     * carries no body.
     */
    @DELETE("camp/baseVehicleInfos/deleteVehicleInfo.go")
    fun deletePlane(
        @Query("vehicleCode") vehicleCode: String,
        @Query("isDeleteSimCardAndTerminal") isDeleteSimCardAndTerminal: Boolean
    ): Observable<BaseResp<String>>

    /**
     * Every filter is a non-null String, so an unused filter is sent as an empty value rather than
     * omitted; Retrofit drops a query parameter only when its value is null.
     */
    @GET("camp/camps/getSortedCamp")
    fun getCampList(
        @Query("areaCode") areaCode: String,
        @Query("companyName") companyName: String,
        @Query("vehicleTypes") vehicleTypes: String,
        @Query("orderBy") orderBy: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResp<Page<List<Camp>>>>

    @POST("camp/bespokeOrder/add")
    fun bookingCamp(@Body req: BookingCampReq): Observable<BaseResp<String>>

    /**
     * userId is sent explicitly here, unlike the other paged lists, which take no user argument.
     */
    @GET("camp/bespokeOrder/findByUser")
    fun getMyCampBookingList(
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): Observable<BaseResp<Page<List<CampBooking>>>>


    @GET("camp/flightRecord/byCustomeUser.go")
    fun getCampFlyRecordList(
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<CampFlyRecord>>>>

    /**
     * There is no BaseResp envelope and no paging, so the list arrives directly with no response
     * code to inspect.
     */
    @GET("camp/alarmInfos/getAlarmInfos.go")
    fun getAlarmInfos(
        @Query("alarmType") alarmType: String
    ): Observable<List<AlarmInfo>>

    /**
     * Paged counterpart of getAlarmInfos, filtered by the same alarmType string.
     */
    @GET("camp/alarmInfos/getOldAlarmInfos.go")
    fun getHistoryAlarmInfos(
        @Query("alarmType") alarmType: String,
        @Query("page") page: Int,
        @Query("type") type: String
    ): Observable<BaseResp<Page<List<AlarmInfo>>>>

    @GET("camp/alarmInfos.go")
    fun getAlarmTypes(): Observable<List<Alarm>>

    @GET("camp/aircraftiReport.go")
    fun getFlyInfoReports(): Observable<BaseResp<List<FlyInfoReport>>>

    @GET("camp/alarmInfoReports.go")
    fun getAlarmReports(): Observable<BaseResp<List<AlarmReport>>>

    @GET("camp/uavReport/queryAircraft.go")
    fun getPlaneCount(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResp<List<PlaneCount>>>


    /**
     * The start bound is named beginTime here, while the neighbouring track and count endpoints
     * use startTime.
     */
    @GET("camp/gisVehiclePositions/findHistoryGisVehiclePositionsBySpecificTime.go")
    fun getTrackPoints(
        @Query("vehicleCode") vehicleCode: String,
        @Query("beginTime") beginTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResp<List<PlaneLocation>>>

    /**
     * vehicleCodes goes out as one query value, not a repeated parameter. Any splitting of it and
     * the meaning of the returned map keys are left to the server.
     */
    @GET("camp/gisVehiclePositionDatas/findDates.go")
    fun getTrackDate(
        @Query("vehicleCodes") vehicleCodes: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResp<Map<String, List<String>>>>

    @GET("camp/gisVehiclePositionDatas/findStages.go")
    fun getTrackStages(
        @Query("vehicleCode") vehicleCode: String,
        @Query("theDate") theDate: String
    ): Observable<BaseResp<List<String>>>

    @GET("camp/baseVehicleInfos/findHasGisPositionVehicles.go")
    fun getTrackPlane(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<BaseResp<List<Plane>>>

    /**
     * Decodes one PlaneLocation for a single vehicleCode rather than a list.
     */
    @GET("camp/gisVehiclePositions/lastTimePosition.go")
    fun getTrackMonitorPoint(@Query("vehicleCode") vehicleCode: String): Observable<BaseResp<PlaneLocation>>

    /**
     * Save, cancel and detail all post the same CollectionReq body and differ only in path and in
     * the payload type returned.
     */
    @POST("user/favorite/save")
    fun collection(@Body req: CollectionReq):Observable<BaseResp<String>>

    @POST("user/favorite/cancel")
    fun cancelCollection(@Body req: CollectionReq):Observable<BaseResp<String>>

    @POST("user/favorite/detail")
    fun getCollectionDetail(@Body req: CollectionReq):Observable<BaseResp<CollectionDetail>>

    /**
     * Shares its path with getMyCollectionCampActivityList. Here the element type is fixed at Camp
     * whatever objectType is passed, and only this variant sends lat and lon.
     */
    @GET("user/favorite/myFavorite")
    fun getMyCollectionCampList(@Query("objectType") objectType:String,@Query("lat") lat:String,@Query("lon") lon:String):Observable<BaseResp<List<Camp>>>

    @GET("user/favorite/myFavorite")
    fun getMyCollectionCampActivityList(@Query("objectType") objectType:String):Observable<BaseResp<List<CampActivityBean>>>

    @GET("camp/campActivaty/findAllActivity")
    fun getCampActivityList(@Query("companyId") companyId:String):Observable<BaseResp<List<CampActivityBean>>>

    @GET("camp/campActivaty/detail/{id}.go")
    fun getCampActivityDetail(@Path("id") id:String):Observable<BaseResp<CampActivityBean>>

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL, so this call goes to a
     * different host than the relative endpoints.
     */
    @GET("https://www.aviation-portal.example/web/camp/index.jhtml")
    fun getBannerList():Observable<BaseResp<List<BannerBean>>>

    /**
     * Uses the same absolute-URL behaviour as getBannerList and decodes into the same BannerBean
     * list.
     */
    @GET("https://www.aviation-portal.example/web/lbtt/index.jhtml")
    fun getTopNews():Observable<BaseResp<List<BannerBean>>>

    /**
     * Resolved against the shared base URL, outside the camp and user path prefixes.
     */
    @GET("match/diction/app/sporttype/list")
    fun getSportType():Observable<BaseResp<List<SportType>>>
}
