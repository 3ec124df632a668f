package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.MyPlane

/**
 * @desc 我的飞机详情
 */
interface MyPlaneInfoView : BaseView {

    /**
     * 添加或修改我的飞机信息 结果
     */
    fun onMyPlaneAddOrModifyResult(result: String)

    /**
     * 我的飞机详情 结果
     */
    fun onMyPlaneDetailResult(result: MyPlane)
}
