/*
 * Wraps home-screen network calls behind one injectable class. Each method asks
 * RetrofitFactory.instance for a HomeApi or CommonApi service and returns that call's result
 * unchanged, so subscribing, threading and error handling stay with the caller.
 */
package com.ixbetra.gofly.main.data.respository

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.componentservice.data.api.CommonApi
import com.ixbetra.componentservice.data.protocol.StayTimeReq
import com.ixbetra.gofly.main.data.api.HomeApi
import javax.inject.Inject

class HomeRepository @Inject constructor() {

    /**
     * create is called on every invocation; no service instance is stored between calls.
     */
    fun getBootAd() = RetrofitFactory.instance.create(HomeApi::class.java).getBootAd()

    fun getNoticeTopNews() = RetrofitFactory.instance.create(HomeApi::class.java).getNoticeTopNews()

    fun getNewsTopNews() = RetrofitFactory.instance.create(HomeApi::class.java).getNewsTopNews()

    fun getBannerList() = RetrofitFactory.instance.create(HomeApi::class.java).getBannerList()

    fun getAD() = RetrofitFactory.instance.create(HomeApi::class.java).getAD()

    /**
     * page is forwarded without range checks.
     */
    fun getHotList(page: Int) =
        RetrofitFactory.instance.create(HomeApi::class.java).getHotList(page)

    fun getHomeGameList() =
        RetrofitFactory.instance.create(HomeApi::class.java).getHomeGameList()

    /**
     * Unlike the other list methods, this one sends a fixed argument list, so callers can't change
     * paging or filters.
     */
    fun getHomeTrainingList() =
        RetrofitFactory.instance.create(HomeApi::class.java)
            .getHomeTrainingList(1, "page", 4, -1, -1, -1, "", 1, 2)

    fun getHomeCircleList() =
        RetrofitFactory.instance.create(HomeApi::class.java).getHomeCircleList()

    fun getHomeCampList() = RetrofitFactory.instance.create(HomeApi::class.java).getHomeCampList()

    fun joinGroup(groupId: String) =
        RetrofitFactory.instance.create(HomeApi::class.java).joinGroup(groupId)

    fun checkGroupInMatch(matchId: Long, userId: Long) =
        RetrofitFactory.instance.create(HomeApi::class.java).checkGroupInMatch(matchId, userId)

    fun applyJoinGroup(groupId: String) =
        RetrofitFactory.instance.create(HomeApi::class.java).applyJoinGroup(groupId)

    /**
     * This call goes through CommonApi rather than HomeApi and forwards the request body as given.
     */
    fun stayTime(params: StayTimeReq) =
        RetrofitFactory.instance.create(CommonApi::class.java).stayTime(params)


}
