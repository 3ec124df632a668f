package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SportType

/**
 * @desc 飞机对应运动类型 view
 */
interface PlaneSportTypeView : BaseView {

    /**
     * 飞机对应运动类型 结果
     */
    fun onSportTypeResult(result: List<SportType>)

}
