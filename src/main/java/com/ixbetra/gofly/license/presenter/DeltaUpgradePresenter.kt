/*
 * Feeds DeltaUpgradeView with an image upload, an upgrade application, licence details and three
 * area lookups, each started by one method and answered through one view callback. Every method
 * has the same shape. It returns at once when checkNetWork() is false. Otherwise it hands a
 * service observable, a BaseObserver bound to mView, and lifecycleProvider to execute or
 * executeWithLoading. Only onNext is overridden, and it forwards the value to the view. The three
 * injected services are the only state, and no method relies on another having run first.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.license.data.entity.DeltaLicense
import com.ixbetra.gofly.license.data.protocol.ApplyDeltaReq
import com.ixbetra.gofly.license.presenter.view.DeltaUpgradeView
import com.ixbetra.gofly.license.service.LicenseService
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.service.UserService

import java.io.File

import javax.inject.Inject

class DeltaUpgradePresenter @Inject constructor() : BasePresenter<DeltaUpgradeView>() {
    /**
     * Set by field injection after construction. Because the property is lateinit, calling any
     * method before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var licenseService: LicenseService

    @Inject
    lateinit var userService: UserService

    /**
     * The path is wrapped in a File here and read by the upload call. The String the service
     * returns goes unchanged to onGetUploadUrlResult.
     */
    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }
        // Unlike the plain execute used by the area lookups below, executeWithLoading also
        // receives mView.
        executeWithLoading(
            commonService.uploadImg(File(path)),
            mView,
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetUploadUrlResult(t)
                }
            },
            lifecycleProvider)
    }

    fun applyUpgrade(req: ApplyDeltaReq) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            licenseService.applyDeltaUpgrade(req),
            mView,
                object : BaseObserver<Boolean>(mView) {
                    override fun onNext(t: Boolean) {
                        // Only a true result reaches the view, with a fixed success message. A
                        // false result produces no call from this observer.
                        if (t)
                            mView.onApplyUpgradeResult("提交成功")
                    }
                },
            lifecycleProvider)
    }

    /**
     * The DeltaLicense comes from getTrainLicense and is what this presenter reports as the
     * licence detail.
     */
    fun getDeltaLicenseDetail() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
            licenseService.getTrainLicense(),
            mView,
            object : BaseObserver<DeltaLicense>(mView) {
                override fun onNext(t: DeltaLicense) {
                    mView.onDeltaLicenseDetailResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Countries arrive as SimpleData entries rather than Area, so they go to their own callback,
     * onCountryResult.
     */
    fun getAllCountry() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(
                userService.getAllCountry(),
                mView,
                object : BaseObserver<List<SimpleData>>(mView) {

                    override fun onNext(t: List<SimpleData>) {
                        mView.onCountryResult(t)
                    }
                },
                lifecycleProvider
        )
    }

    /**
     * getCity, getProvince and getTown all send the same userService.getCity request. They differ
     * only in the code and level the caller passes and in which view callback receives the
     * List<Area>.
     */
    fun getCity(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(
                userService.getCity(code, level),
                object : BaseObserver<List<Area>>(mView) {

                    override fun onNext(t: List<Area>) {
                        mView.onGetCityResult(t)
                    }
                },
                lifecycleProvider
        )
    }

    /**
     * The request is the same as in getCity. The result goes to onGetProvinceResult.
     */
    fun getProvince(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(
                userService.getCity(code, level),
                object : BaseObserver<List<Area>>(mView) {

                    override fun onNext(t: List<Area>) {
                        mView.onGetProvinceResult(t)
                    }
                },
                lifecycleProvider
        )
    }

    /**
     * The request is the same as in getCity. The result goes to onGetTownResult.
     */
    fun getTown(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(
                userService.getCity(code, level),
                object : BaseObserver<List<Area>>(mView) {

                    override fun onNext(t: List<Area>) {
                        mView.onGetTownResult(t)
                    }
                },
                lifecycleProvider
        )
    }
}
