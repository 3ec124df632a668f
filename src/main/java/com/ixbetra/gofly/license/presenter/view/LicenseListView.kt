/*
 * Callbacks for the license list: a Boolean for the all-licenses request, plus separate
 * DeltaLicense, UmLicense and FlyModelLicense results. All three are nullable, so the screen must
 * handle a null for each.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.data.entity.UmLicense

interface LicenseListView : BaseView {

    /**
     * 获取所有证件
     */
    fun onGetAllLicenseResult(result: Boolean)

    /**
     * 获取培训证件结果
     */
    fun onGetTrainLicenseResult(result: DeltaLicense?)


    /**
     * 获取坦克号结果
     */
    fun onGetUmLicenseResult(result: UmLicense?)


    /**
     * 获取通用机型结果
     */
    fun onGetFlyModelLicenseResult(result: FlyModelLicense?)
}
