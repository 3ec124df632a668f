/*
 * Implements HomeService by forwarding each call to the injected HomeRepository and
 * post-processing the returned Observable. List, page and entity results go through convert, while
 * joinGroup, applyJoinGroup and stayTime go through convertBoolean to produce an Observable of
 * Boolean. Nothing is cached or combined, so each call goes to the repository again.
 */
package com.ixbetra.gofly.main.service.impl

import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.protocol.StayTimeReq
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining
import com.ixbetra.gofly.main.data.entity.HotAct
import com.ixbetra.gofly.main.data.respository.HomeRepository
import com.ixbetra.gofly.main.service.HomeService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class HomeServiceImpl @Inject constructor() : HomeService {

    /**
     * Field-injected rather than passed to the constructor. The injector must fill it before any
     * method runs, or reading the lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: HomeRepository

    /**
     * 获取启动页广告
     */
    override fun getBootAd(): Observable<List<BannerBean>> {
        return repository.getBootAd().convert()
    }

    /**
     * 获取滚动消息条
     */
    override fun getNoticeTopNews(): Observable<List<BannerBean>> {
        // Same shape as getNewsTopNews; the two differ only in which repository method supplies
        // the banner list.
        return repository.getNoticeTopNews().convert()
    }

    /**
     * 获取滚动消息条
     */
    override fun getNewsTopNews(): Observable<List<BannerBean>> {
        return repository.getNewsTopNews().convert()
    }

    /**
     * 获取 banner 列表
     */
    override fun getBannerList(): Observable<List<BannerBean>> {
        return repository.getBannerList().convert()
    }

    /**
     * 获取最新广告
     */
    override fun getAD(): Observable<List<BannerBean>> {
        return repository.getAD().convert()
    }

    /**
     * Only convert is applied, and the Page wrapper is passed through, so callers read rows and
     * total themselves.
     */
    override fun getHomeGameList(): Observable<Page<List<HomeGame>>> {
        return repository.getHomeGameList().convert()
    }

    override fun getHomeTrainingList(): Observable<Page<List<HomeTraining>>> {
        return repository.getHomeTrainingList().convert()
    }

    /**
     * 获取更多热点列表
     */
    override fun getHotList(page: Int): Observable<Page<List<HotAct>>> {
        // The page number is forwarded unchanged. HotListActivity passes 1 on refresh and
        // increments it after each page that still leaves items to load.
        return repository.getHotList(page).convert()
    }

    /**
     * 获取专业圈子列表
     */
    override fun getHomeCircleList(): Observable<List<HomeCircle>> {
        return repository.getHomeCircleList().convert()
    }

    /**
     * 获取训练营列表
     */
    override fun getHomeCampList(): Observable<List<HomeCamp>> {
        return repository.getHomeCampList().convert()
    }

    /**
     * 加圈
     */
    override fun joinGroup(groupId: String): Observable<Boolean> {
        // Uses convertBoolean instead of convert, so subscribers receive a Boolean rather than an
        // entity.
        return repository.joinGroup(groupId).convertBoolean()
    }

    /**
     * 加比赛群聊
     */
    override fun checkGroupInMatch(matchId: Long, userId: Long): Observable<CheckInMatchResult> {
        return repository.checkGroupInMatch(matchId, userId).convert()
    }

    /**
     * 加群审核
     */
    override fun applyJoinGroup(groupId: String): Observable<Boolean> {
        return repository.applyJoinGroup(groupId).convertBoolean()
    }

    /**
     * 停留时间
     */
    override fun stayTime(
        clickId: String,            // 点击标识
        deviceId: String,           // 设备 id
        deviceOs: String,           // Android/IOS
        objectId: String,           // 对象id
        objectType: String,         // object 对象类型
        stayDuration: String        // 停留时间，毫秒
    ): Observable<Boolean> {
        // StayTimeReq takes its fields by position, so the arguments must stay in declaration
        // order. Swapping two String fields would still compile but send values under the wrong
        // fields.
        val req = StayTimeReq(
            clickId,
            deviceId,
            deviceOs,
            objectId,
            objectType,
            stayDuration
        )
        return repository.stayTime(req).convertBoolean()
    }
}
