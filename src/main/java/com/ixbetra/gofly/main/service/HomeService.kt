/*
 * Declares the home module's data operations as RxJava 3 Observables, implemented by
 * HomeServiceImpl. Content comes back either as plain lists or wrapped in Page, and the join,
 * apply and stay-time calls emit a Boolean.
 */
package com.ixbetra.gofly.main.service

import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.ixbetra.gofly.main.data.entity.HotAct
import io.reactivex.rxjava3.core.Observable

/**
 * getNoticeTopNews and getNewsTopNews share one signature; HomeServiceImpl sends each to the
 * repository method of the same name. getHotList is the only request that takes a page number, and
 * HotListActivity starts it at 1. checkGroupInMatch needs both the match and user ids as Long.
 * stayTime takes every field, including the duration, as a String.
 */
interface HomeService {

    /**
     * 获取启动页广告
     */
    fun getBootAd(): Observable<List<BannerBean>>

    /**
     * 获取滚动消息条
     */
    fun getNoticeTopNews(): Observable<List<BannerBean>>

    /**
     * 获取滚动消息条
     */
    fun getNewsTopNews(): Observable<List<BannerBean>>

    /**
     * 获取 banner 列表
     */
    fun getBannerList(): Observable<List<BannerBean>>

    /**
     * 获取 BannerAD 列表
     */
    fun getAD(): Observable<List<BannerBean>>

    /**
     * 获取状态栏下比赛列表
     */
    fun getHomeGameList(): Observable<Page<List<HomeGame>>>

    /**
     * 获取状态栏下训练营列表
     */
    fun getHomeTrainingList(): Observable<Page<List<HomeTraining>>>

    /**
     * 获取更多热点列表
     */
    fun getHotList(
        page: Int
    ): Observable<Page<List<HotAct>>>

    /**
     * 获取专业圈列表
     */
    fun getHomeCircleList(): Observable<List<HomeCircle>>

    /**
     * 获取训练营列表
     */
    fun getHomeCampList(): Observable<List<HomeCamp>>

    /**
     * 加圈
     */
    fun joinGroup(groupId: String): Observable<Boolean>

    /**
     * 加比赛群聊
     */
    fun checkGroupInMatch(matchId: Long, userId: Long): Observable<CheckInMatchResult>

    /**
     * 加群审核
     */
    fun applyJoinGroup(groupId: String): Observable<Boolean>

    /**
     * 统计停留时间
     */
    fun stayTime(
        clickId: String,            // 点击标识
        deviceId: String,           // 设备 id
        deviceOs: String,           // Android/IOS
        objectId: String,           // 对象id
        objectType: String,         // object 对象类型
        stayDuration: String        // 停留时间，毫秒
    ): Observable<Boolean>

}
