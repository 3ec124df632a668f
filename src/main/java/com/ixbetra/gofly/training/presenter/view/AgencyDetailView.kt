/*
 * Callbacks through which a presenter delivers an agency's detail, a page of its courses and its
 * collected state to the agency detail screen.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.data.entity.TrainingAgency

/**
 * onCollectResult takes no argument, so it reports only that the collect call returned, not the
 * resulting state.
 */
interface AgencyDetailView : BaseView {

    /**
     * 获取培训课程
     */
    fun onCourseListResult(result: Page<List<Training>>)

    /***
     * 获取详情
     */
    fun onAgencyDetailResult(result: TrainingAgency)


    /**
     * 获取收藏详情
     */
    fun onCollectionDetailResult(result: Boolean)

    /**
     * 收藏
     */
    fun onCollectResult()

}
