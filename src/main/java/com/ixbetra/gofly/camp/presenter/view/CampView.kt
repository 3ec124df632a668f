package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.camp.data.entity.Camp
import com.ixbetra.gofly.camp.data.entity.CampCity

/**
 * @desc 营地列表 View
 */
interface CampView : BaseView {

    /**
     * 营地列表 返回结果
     */
    fun onCampListResult(result: Page<List<Camp>>?)

    /**
     * 营地城市列表 返回结果
     */
    fun onGetCampCityResult(result: List<CampCity>)

    /**
     * 获取滚动资讯 结果
     */
    fun onGetTopNewsResult(result: List<BannerBean>?)

    /**
     * 营地banner广告 结果
     */
    fun onGetBannerListResult(result: List<BannerBean>?)

    /**
     * 获取运动类型 结果
     */
    fun onGetSportTypeResult(result: List<SportType>)

}
