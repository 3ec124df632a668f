/*
 * Callbacks for the training home screen, which receives several independent results: header
 * banners, discount activities, paged online courses, paged training courses, the agency list, and
 * filter data for course search.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportTypeItem
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.data.entity.TrainingAgency

/**
 * onProvListResult gets a map from String keys to String lists, as getProvList emits it.
 * onDiscountBannerListResult takes a plain list even though getDiscountBanner emits a Page, so the
 * items must be taken out of the Page before this call.
 */
interface TrainingView : BaseView {
    /**
     * 获取轮播banner数据
     */
    fun onHeaderBannerListResult(result: List<BannerBean>)

    /**
     * 获取特惠活动
     */
    fun onDiscountBannerListResult(result: List<TrainingAct>)

    /***
     * 获取在线课程视频
     */
    fun onGetOnlineCourseResult(result: Page<List<OnlineCourse>>)


    /**
     * 获取培训课程
     */
    fun onCourseListResult(result: Page<List<Training>>)

    /**
     * 获取省列表
     */
    fun onProvListResult(result: Map<String, List<String>>)
    /**
     * 获取项目类型
     */
    fun onSportTypeListResult(result: List<SportTypeItem>)

    /**
     * 获取机构列表
     */
    fun onGetCompanyListResult(result: List<TrainingAgency>)
}
