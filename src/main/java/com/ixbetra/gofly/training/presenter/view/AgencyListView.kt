/*
 * Single callback that delivers the full, unpaged list of training agencies to a list screen.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.TrainingAgency

interface AgencyListView : BaseView {

    /**
     * 获取机构列表
     */
    fun onGetCompanyListResult(result: List<TrainingAgency>)

}
