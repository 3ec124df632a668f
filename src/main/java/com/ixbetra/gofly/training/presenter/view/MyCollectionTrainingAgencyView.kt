/*
 * Callback that delivers the user's collected training agencies to a screen as one unpaged list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.TrainingAgency

interface MyCollectionTrainingAgencyView : BaseView {

    /**
     * 获取我的培训机构收藏列表
     */
    fun onMyCollectionTrainingAgencyListResult(result: List<TrainingAgency>)
}
