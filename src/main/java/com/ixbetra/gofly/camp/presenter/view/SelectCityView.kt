package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.CampCity

/**
 * @desc 选择城市 view
 */
interface SelectCityView : BaseView {

    /**
     * 营地城市列表 返回结果
     */
    fun onGetCampCityResult(result: List<CampCity>)

}
