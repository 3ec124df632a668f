package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.MyPlane

/**
 * @desc 我的飞机列表
 */
interface MyPlaneListView : BaseView {

    /**
     * 我的飞机列表 返回结果
     */
    fun onGetMyPlaneListResult(result: Page<List<MyPlane>>)

    /**
     * 删除飞机 结果
     */
    fun onDeletePlaneResult(result: String)


}
