package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.user.data.entity.Area

/**
 * Description:申请小型无人机驾驶员合格证
 */
interface ApplyDeltaLicenseView : BaseView {
    /**
     * 申请小型无人机合格证结果
     */
    fun onApplyDeltaResult(result: String)

    /**
     * 获取国籍信息结果
     */
    fun onCountryResult(result: List<SimpleData>)

    /**
     * 获取省份信息结果
     */
    fun onGetProvinceResult(result: List<Area>)

    /**
     * 获取城市信息结果
     */
    fun onGetCityResult(result: List<Area>)

    /**
     * 获取地区信息结果
     */
    fun onGetTownResult(result: List<Area>)

    /**
     * 获取上传地址结果
     */
    fun onGetUploadUrlResult(result: String)

    /**
     * 获取小型无人机驾驶员合格证信息结果
     */
    fun onDeltaLicenseDetailResult(t: DeltaLicense?)
}
