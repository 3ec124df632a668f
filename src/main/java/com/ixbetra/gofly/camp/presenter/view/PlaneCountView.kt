/*
 * Declares the single callback that receives the list of PlaneCount statistics for the user's
 * planes.
 */
package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.PlaneCount

interface PlaneCountView : BaseView {

    /**
     * 我的飞机数量统计 返回结果
     */
    fun onGetPlaneCountResult(result: List<PlaneCount>)

}
