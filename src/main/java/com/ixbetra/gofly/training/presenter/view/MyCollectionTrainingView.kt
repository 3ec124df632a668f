/*
 * Callback that delivers the user's collected training courses to a screen as one unpaged list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.Training

interface MyCollectionTrainingView : BaseView {
    /**
     * 获取我的培训收藏列表
     */
    fun onMyCollectionTrainingListResult(result: List<Training>)
}
