package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.FlyData

/**
 * Description: 统计
 */
interface CountDataTypeView : BaseView {

    /**
     * 获取飞行记录本结果
     */
    fun onFlyRecordDataResult(result: FlyData?)
}
