/*
 * Callbacks a home screen implements to receive home-page data. Ads, top news and banners all
 * arrive as BannerBean lists, while games, training camps, circles and camps each use their own
 * entity list. onGetAllResult carries no data, and onJoinGroupResult receives a String even though
 * HomeService.joinGroup emits a Boolean.
 */
package com.ixbetra.gofly.main.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.gofly.main.data.entity.HomeCamp
import com.ixbetra.gofly.main.data.entity.HomeCircle
import com.ixbetra.gofly.main.data.entity.HomeGame
import com.ixbetra.gofly.main.data.entity.HomeTraining

interface HomeView : BaseView {

    /**
     * 获取广告列表
     */
    fun onGetAD(result: List<BannerBean>)

    /**
     * 获取顶部滚动消息条
     */
    fun onGetTopNewsResult(result: List<BannerBean>)

    /**
     * 获取 banner 列表
     */
    fun onGetBannerListResult(result: List<BannerBean>)

    /**
     * 获取比赛状态列表
     */
    fun onGetHomeGameListResult(result: List<HomeGame>)

    /**
     * 获取训练营状态列表
     */
    fun onGetHomeTrainingListGameResult(result: List<HomeTraining>)

    /**
     * 获取 9 宫格数据
     */
    fun onGetAllResult()

    /**
     * 获取专业圈列表
     */
    fun onGetHomeCircleListResult(result: List<HomeCircle>)

    /**
     * 获取训练营列表
     */
    fun onGetHomeCampListResult(result: List<HomeCamp>)

    /**
     * 加入圈子
     */
    fun onJoinGroupResult(result: String)

}
