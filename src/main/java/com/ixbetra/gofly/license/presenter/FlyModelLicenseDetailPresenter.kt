/*
 * Backs the fly-model license detail screen with four requests: uploading a local image, loading a
 * license by ID card number, submitting edited license fields, and loading the country list. Each
 * method returns at once when checkNetWork() is false. Otherwise it hands the service observable,
 * the view and lifecycleProvider to executeWithLoading, and forwards the emitted value to one view
 * callback. The three services are lateinit fields, so they must be injected before any method
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.license.data.entity.FlyModelLicense
import com.ixbetra.gofly.license.presenter.view.FlyModelLicenseDetailView
import com.ixbetra.gofly.license.service.LicenseService
import com.ixbetra.gofly.user.service.UserService

import java.io.File

import javax.inject.Inject

/**
 * 无人机模型执照详情 Presenter
 */
class FlyModelLicenseDetailPresenter @Inject constructor() : BasePresenter<FlyModelLicenseDetailView>() {
    /**
     * Used only by uploadImg.
     */
    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * Used only by getAllCountry.
     */
    @Inject
    lateinit var userService: UserService

    fun uploadImg(path: String) {
        if (!checkNetWork()) return

        // The path is wrapped as given; nothing here checks that the file exists before the upload
        // observable is built.
        val file = File(path)
        executeWithLoading(
            commonService.uploadImg(file),
            mView,
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    // The string emitted by the upload goes to the view unchanged.
                    mView.onGetUploadUrlResult(t)
                }
            },
            lifecycleProvider
        )
    }

    fun getFlyModelLicense(idCard: String) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.getFlyModelLicense(idCard),
            mView,
            object : BaseObserver<FlyModelLicense>(mView) {
                override fun onNext(t: FlyModelLicense) {
                    mView.onGetFlyModelLicenseResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 更新无人机模型执照信息
     */
    fun updateFlyModel(
        oldId: String,
        photo: String,
        phone: String,
        sexType: String,
        country: String,
        birthday: String,
        email: String,
        ethnicityCode: String,
        address: String,
        scholarshipAndAwards: String,
        resume: String
    ) {
        if (!checkNetWork()) return

        // All eleven arguments are Strings passed by position, so their order must match
        // LicenseService.updateFlyModel exactly; swapping two of them would still compile.
        executeWithLoading(
            licenseService.updateFlyModel(
                oldId,
                photo,
                phone,
                sexType,
                country,
                birthday,
                email,
                ethnicityCode,
                address,
                scholarshipAndAwards,
                resume
            ),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result reaches the view, with a fixed success message; false
                    // produces no callback from this observer.
                    if (t) {
                        mView.onUpdateFlyModelResult("提交成功")
                    }
                }
            },
            lifecycleProvider
        )
    }

    fun getAllCountry() {
        if (!checkNetWork()) return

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
}
