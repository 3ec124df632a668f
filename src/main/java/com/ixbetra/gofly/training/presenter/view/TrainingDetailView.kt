/*
 * Callbacks that deliver a course's detail and its collected state to a course detail screen, plus
 * a no-value signal that a collect call returned.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.TrainingDetail

interface TrainingDetailView : BaseView {
    /***
     * 获取培训详情
     */
    fun onCourseDetailResult(result: TrainingDetail)

    /**
     * 获取收藏详情
     */
    fun onCollectionDetailResult(result:Boolean)

    /**
     * 收藏
     */
    fun onCollectResult()
}
