/*
 * Presenter for a license application screen that uploads an image, loads, submits or upgrades the
 * license request, and fills the country and area pickers. Each public method first calls
 * checkNetWork and returns silently when it fails. Otherwise it runs one service call tied to
 * lifecycleProvider and forwards the result to one callback on mView. Nothing is stored between
 * calls, so any order among them is up to the view.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.data.protocol.ApplyUmReq
import com.ixbetra.gofly.license.presenter.view.ApplyUmLicenseView
import com.ixbetra.gofly.license.service.LicenseService
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.service.UserService
import java.io.File
import javax.inject.Inject

class ApplyUmLicensePresenter @Inject constructor(): BasePresenter<ApplyUmLicenseView>() {

    /**
     * Injected after construction. Calling any method before injection throws, because the
     * lateinit field is still unset.
     */
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var licenseService: LicenseService
    @Inject
    lateinit var commonService: CommonService

    /**
     * Wrapping path in a File does not check that the file exists. The string the upload returns
     * goes to onGetUploadUrlResult.
     */
    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }
        var imgFile = File(path)
        // executeWithLoading also receives mView, unlike the execute calls used by the area
        // lookups below.
        executeWithLoading(commonService.uploadImg(imgFile), mView, object: BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

    fun getUmLicenseDetail() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(licenseService.getUmLicense(), mView, object: BaseObserver<UmLicense>(mView) {
            override fun onNext(t: UmLicense) {
                mView.onUmLicenseDetailResult(t)
            }
        }, lifecycleProvider)
    }

    fun applyUmLicense(req: ApplyUmReq) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(licenseService.applyUmLicense(req), mView, object: BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // A false result reaches no callback, so the view hears nothing. Only true shows
                // the fixed success text.
                if (t) {
                    mView.onApplyUmResult("申请成功")
                }
            }
        }, lifecycleProvider)
    }

    /**
     * Sends the same request type as applyUmLicense and reports success with identical text, so
     * the message alone does not tell the two apart.
     */
    fun upgradeUmLicense(req: ApplyUmReq) {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(licenseService.upgradeUmLicense(req), mView, object: BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                if (t) {
                    mView.onApplyUmResult("申请成功")
                }
            }
        }, lifecycleProvider)
    }

    fun getAllCountry() {
        if (!checkNetWork()) {
            return
        }
        executeWithLoading(userService.getAllCountry(),mView,
                object : BaseObserver<List<SimpleData>>(mView){
                    override fun onNext(t: List<SimpleData>) {
                        mView.onCountryResult(t)
                    }
                }, lifecycleProvider)
    }

    /**
     * Area lookups use execute without passing mView, and forward the list unchanged, whether
     * empty or not.
     */
    fun getCity(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView){
            override fun onNext(t: List<Area>) {
                mView.onGetCityResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Issues the same getCity request, where only code and level differ, and routes the result to
     * onGetProvinceResult.
     */
    fun getProvince(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView){
            override fun onNext(t: List<Area>) {
                mView.onGetProvinceResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * Also the getCity request, with the list routed to onGetTownResult.
     */
    fun getTown(code: String, level: String) {
        if (!checkNetWork()) {
            return
        }
        execute(userService.getCity(code, level), object : BaseObserver<List<Area>>(mView){
            override fun onNext(t: List<Area>) {
                mView.onGetTownResult(t)
            }
        }, lifecycleProvider)
    }
}
