package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.DeltaLicense

/**
 * Description:驾驶员信息确认
 */
interface ConfirmDriverView : BaseView {

    /**
     * 获取驾驶员信息结果
     */
    fun onDriverInfoResult(result: DeltaLicense?)

    /**
     * 确认驾驶员信息结果
     */
    fun onConfuseDriverResult(result: String)
}
