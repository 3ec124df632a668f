/*
 * Callbacks for showing and editing a FlyModelLicense. Each arrives through its own method: the
 * non-null license, country options as SimpleData, an upload URL string and the update result
 * string.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.license.data.entity.FlyModelLicense

interface FlyModelLicenseDetailView : BaseView {

    /**
     * 获取上传地址结果
     */
    fun onGetUploadUrlResult(result: String)


    /**
     * 获取国籍信息结果
     */
    fun onCountryResult(result: List<SimpleData>)


    /**
     * 更新通用机型信息结果
     */
    fun onUpdateFlyModelResult(result: String)


    /**
     * 获取通用机型信息
     */
    fun onGetFlyModelLicenseResult(result: FlyModelLicense)
}
