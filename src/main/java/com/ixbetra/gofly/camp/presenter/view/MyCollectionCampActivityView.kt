/*
 * Declares the single callback through which the user's collected camp activity list reaches the
 * screen.
 */
package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.CampActivityBean

interface MyCollectionCampActivityView : BaseView {

    /**
     * 我收藏的营地活动列表 返回结果
     */
    fun onMyCollectionCampActivityListResult(result: List<CampActivityBean>)

}
