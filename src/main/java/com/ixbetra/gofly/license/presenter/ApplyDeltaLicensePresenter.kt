/*
 * Backs the delta license application screen. It uploads an image file, loads the current training
 * license, submits an ApplyDeltaReq, and supplies country and area lists. Every method has the
 * same shape: return early when checkNetWork() fails, call one service, and forward the onNext
 * value to one view callback, with lifecycleProvider passed each time. Upload, license detail,
 * submission and the country list use executeWithLoading; the three area lookups use plain
 * execute.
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
import com.ixbetra.gofly.license.presenter.view.ApplyDeltaLicenseView
import com.ixbetra.gofly.license.service.LicenseService
import com.ixbetra.gofly.user.data.entity.Area
import com.ixbetra.gofly.user.service.UserService
import java.io.File
import javax.inject.Inject

class ApplyDeltaLicensePresenter @Inject constructor():BasePresenter<ApplyDeltaLicenseView>() {
    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var licenseService: LicenseService

    @Inject
    lateinit var userService: UserService

    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }
        // The path is wrapped in a File as given. The String the service emits is passed straight
        // to onGetUploadUrlResult for the view to keep.
        commonService.uploadImg(File(path)).executeWithLoading(mView,object :BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }

        },lifecycleProvider)

    }

    fun getDeltaLicenseDetail() {
        if (!checkNetWork()) {
            return
        }
        // The DeltaLicense comes from getTrainLicense, whose name differs from this method's, and
        // is shown through onDeltaLicenseDetailResult.
        licenseService.getTrainLicense().executeWithLoading(mView,object :BaseObserver<DeltaLicense>(mView) {
            override fun onNext(t: DeltaLicense) {
                mView.onDeltaLicenseDetailResult(t)
            }

        },lifecycleProvider)

    }

    fun applyDelta(req: ApplyDeltaReq) {
        if (!checkNetWork()) {
            return
        }
        licenseService.applyDelta(req).executeWithLoading(mView,object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // Only a true result notifies the view, with a fixed success message; false leaves
                // the view without any callback.
                if (t) mView.onApplyDeltaResult("申请成功")
            }

        },lifecycleProvider)
    }

    fun getAllCountry() {
        if (!checkNetWork()) {
            return
        }
        userService.getAllCountry().executeWithLoading(mView,object : BaseObserver<List<SimpleData>>(mView) {
            override fun onNext(t: List<SimpleData>) {
            mView.onCountryResult(t)
            }

        },lifecycleProvider)

    }

    /**
     * getCity, getProvince and getTown all call userService.getCity with the caller's code and
     * level. They differ only in which view callback receives the List<Area>, so what comes back
     * depends solely on the code and level passed in.
     */
    fun getCity(code:String,level:String) {
        if (!checkNetWork()) {
            return
        }
        userService.getCity(code,level).execute(object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetCityResult(t)
            }

        },lifecycleProvider)

    }

    fun getProvince(code:String,level:String) {
        if (!checkNetWork()) {
            return
        }
        userService.getCity(code,level).execute(object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetProvinceResult(t)
            }

        },lifecycleProvider)

    }

    fun getTown(code:String,level:String) {
        if (!checkNetWork()) {
            return
        }
        userService.getCity(code,level).execute(object : BaseObserver<List<Area>>(mView) {
            override fun onNext(t: List<Area>) {
                mView.onGetTownResult(t)
            }

        },lifecycleProvider)

    }
}
