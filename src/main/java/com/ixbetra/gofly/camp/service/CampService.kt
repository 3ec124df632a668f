package com.ixbetra.gofly.camp.service

import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CollectionDetail
import com.ixbetra.componentservice.data.entity.LikeStatus
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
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

import io.reactivex.rxjava3.core.Observable

/**
 * Camp, aircraft, tracking, alarm and social calls all return RxJava 3 Observables, so nothing
 * runs until a caller subscribes. Most calls hand back the unwrapped payload or a Boolean.
 * getLike, getCollectionDetail and deleteByUser instead return the BaseResp envelope, so their
 * callers must read the result from the wrapper themselves. Object ids are mostly Strings, but
 * comment takes an Int and getCommentList a Long, so callers have to convert the same id
 * differently depending on the call. The objectType codes in the docs below are not the same for
 * every call, so check each method's own list before passing 10 or 20.
 */
interface CampService {

    /* 基地类 */

    /**
     * 获取飞行营list
     * @param areaCode 区域code
     * @param companyName 飞行营名称
     * @param vehicleTypes 飞行器类型
     * @param orderBy 排序类型：1添加时间2审核时间default3根据经纬度4评论数5收藏数6点赞数7好评数8飞行架次9保费(int string)
     */
    fun getCampList(
        areaCode: String,
        companyName: String,
        vehicleTypes: String,
        orderBy: String,
        page: Int,
        lat: String,
        lon: String
    ): Observable<Page<List<Camp>>>

    /**
     * 获取营地信息
     */
    fun getCampDetail(companyId: String): Observable<Camp>

    /**
     * 获取营地相册
     */
    fun getCampPhotos(campId: String): Observable<CampPhoto>

    /**
     * 获取营地活动列表
     */
    fun getCampActivityList(companyId: String): Observable<List<CampActivityBean>>

    /**
     * Looks up one activity by its own id. getCampActivityList, by contrast, is keyed by
     * companyId.
     */
    fun getCampActivityDetail(id: String): Observable<CampActivityBean>

    /**
     * Every booking field is passed as a String, including number, so any numeric check has to
     * happen before this call. The Boolean emitted is the only success signal.
     */
    fun bookingCamp(campActivityId: String,userId: String,userName: String,phone: String,number: String): Observable<Boolean>

    /**
     * Takes no filter and emits the whole city list in one go.
     */
    fun getCampCity(): Observable<List<CampCity>>

    /* 页面类 */

    /**
     * 获取头部banner
     */
    fun getBannerList(): Observable<List<BannerBean>>

    /**
     * 获取置顶列表
     * @return 置顶营地列表
     */
    fun getTopNews(): Observable<List<BannerBean>>

    /**
     * 获取地图基地列表
     * @param lat 纬度
     * @param lon 经度
     */
    fun getMapCampList(lat: String, lon: String): Observable<List<Camp>>

    /**
     * 获取我收藏的营地列表
     * @param lat 纬度
     * @param lon 经度
     */
    fun getMyCollectionCampList(
        lat: String,
        lon: String
    ): Observable<List<Camp>>

    /**
     * Unlike getMyCollectionCampList, this takes no coordinates. The user is implied rather than
     * passed, as with the other "my" lists here except getMyCampBookingList, which takes userId
     * explicitly.
     */
    fun getMyCollectionCampActivityList(): Observable<List<CampActivityBean>>

    /**
     * Paged with an Int page number, as are the aircraft, booking and history-alarm lists.
     * getCommentList is the exception and takes its page as a String.
     */
    fun getCampFlyRecordList(page: Int): Observable<Page<List<CampFlyRecord>>>

    /* 飞行器类 */

    /**
     * 获取我的飞行器列表
     */
    fun getMyPlaneList(page: Int): Observable<Page<List<MyPlane>>>

    /**
     * 获取飞行器详情
     */
    fun getMyPlanesDetail(vehicleCode: String): Observable<MyPlane>

    /**
     * 根据添加时间查询机型数量
     */
    fun getPlaneCount(startTime: String, endTime: String): Observable<List<PlaneCount>>

    /**
     * 修改飞行器
     */
    fun editPlane(
        vehicleCode: String,
        vehicleName: String,
        sportType: String,
        sportTypeName: String,
        terminalCode: String,
        simCode: String,
    ): Observable<Boolean>

    /**
     * 删除飞行器
     */
    fun deletePlane(vehicleCode: String): Observable<Boolean>

    /**
     * 添加飞行器
     */
    fun addPlane(
        vehicleName: String,
        sportType: String,
        sportTypeName: String,
        terminalCode: String,
        simCode: String,
    ): Observable<Boolean>


    /**
     * 获取预约列表
     */
    fun getMyCampBookingList(page: Int, userId: String): Observable<Page<List<CampBooking>>>

    /**
     * Takes no parameters and emits the full list in one go. sportType and sportTypeName are
     * nullable in addPlane and editPlane, so an aircraft can be saved without choosing any entry
     * from this list.
     */
    fun getSportType(): Observable<List<SportType>>

    /* 追踪 实时监控 */

    /**
     * 获取实时飞行
     * @param startTime 查询开始时间
     * @param endTime 查询结束时间
     */
    fun getTrackPlane(startTime: String, endTime: String): Observable<List<Plane>>

    /**
     * 根据载体id获取轨迹点
     * @param vehicleCode 载体id
     * @param beginTime 搜索轨迹的开始时间
     * @param endTime 搜索轨迹的结束时间
     */
    fun getTrackPoints(
        vehicleCode: String, beginTime: String, endTime: String
    ): Observable<List<PlaneLocation>>

    /**
     * 根据载体id和时间获取历史监控点位
     * @param vehicleCode 载体id
     * @param theDate  日期
     */
    fun getTrackStages(vehicleCode: String, theDate: String): Observable<List<String>>

    /**
     * 获取实时监控播放点
     */
    fun getTrackMonitorPoint(vehicleCode: String): Observable<PlaneLocation>

    /**
     * 根据多个id和日期获取载体的轨迹时间段
     * @param vehicleCodes 载体id多个id使用","分隔
     * @param startTime 搜索轨迹的开始时间
     * @param endTime 搜索轨迹的结束时间
     */
    fun getTrackDate(
        vehicleCodes: String, startTime: String, endTime: String
    ): Observable<Map<String, List<String>>>

    /* 警报类 */

    /**
     * 获取全部申报数据
     */
    fun getFlyInfoReports(): Observable<List<FlyInfoReport>>

    /**
     * 根据类型获取警情信息
     * @param alarmType 警情类型id
     */
    fun getAlarmInfos(alarmType: String): Observable<List<AlarmInfo>>

    /**
     * 获取载体实时警情报告
     */
    fun getAlarmReports(): Observable<List<AlarmReport>>

    /**
     * 获取所有警情类型
     */
    fun getAlarmTypes(): Observable<List<Alarm>>

    /**
     * 获取用户历史警情信息
     */
    fun getHistoryAlarmInfos(
        alarmType: String,
        page: Int
    ): Observable<Page<List<AlarmInfo>>>

    /* 评论点赞收藏分享类 */

    /**
     * 评论
     * @param objectType 类型 10赛事 20基地
     * @param objectId  对象id
     * @param message  回复内容
     */
    fun comment(
        objectType: String,
        objectId: Int,
        message: String
    ): Observable<Boolean>

    /**
     * 获取评论列表
     * @param id  对象id
     * @param type 类型 10：基地评论;20：飞手评论
     * @param page 页码
     */
    fun getCommentList(id:Long,type:String,page:String): Observable<Page<List<CommentResponse>>>

    /**
     * 点赞信息
     */
    fun like(like: LikeReq): Observable<Boolean>

    /**
     * 获取点赞信息
     */
    fun getLike(objectType: String, objectId: String): Observable<BaseResp<LikeStatus?>>

    /**
     * 取消点赞
     * @param like 点赞信息
     */
    fun click(like: LikeReq): Observable<Boolean>

    /**
     * 获取收藏信息
     * @param objectType 类型 10：基地;20：飞手评论
     * @param objectId 对象id
     */
    fun getCollectionDetail(
        objectType: String,
        objectId: String
    ): Observable<BaseResp<CollectionDetail>>

    /**
     * 收藏
     * @param objectType 类型 10：基地;20：飞手评论
     * @param objectId 对象id
     */
    fun collection(
        objectType: String,
        objectId: String
    ): Observable<Boolean>

    /**
     * 取消收藏
     * @param objectType 类型 10：基地;20：飞手评论
     * @param objectId 对象id
     */
    fun cancelCollection(
        objectType: String,
        objectId: String
    ): Observable<Boolean>

    /**
     * 更新分享数量
     * @param objectType 类型 10：基地;20：飞手评论
     * @param objectId 对象id
     */
    fun updateShareCount(objectType: String, objectId: String): Observable<Boolean>

    /**
     * 根据用户id删除地图评论、回复
     */
    fun deleteByUser(id: String): Observable<BaseResp<Any>>


}
