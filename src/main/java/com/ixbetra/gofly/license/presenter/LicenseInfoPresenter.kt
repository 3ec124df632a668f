/*
 * Serves the license information screen: it loads LicenseInfo for a user and submits an
 * application whose kind is set by the identity string. Both calls stop when checkNetWork() is
 * false. Otherwise they run through executeWithLoading with the view and lifecycleProvider.
 */
package com.ixbetra.gofly.license.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.license.data.entity.LicenseInfo
import com.ixbetra.gofly.license.presenter.view.LicenseInfoView
import com.ixbetra.gofly.license.service.LicenseService

import javax.inject.Inject

/**
 * 证照信息页面 Presenter
 */
class LicenseInfoPresenter @Inject constructor() : BasePresenter<LicenseInfoView>() {

    @Inject
    lateinit var licenseService: LicenseService

    /**
     * userId may be null and is passed to the service unchanged; no default is applied here.
     */
    fun getLicenseInfo(userId: String?) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.getLicenseInfo(userId),
            mView,
            object : BaseObserver<LicenseInfo>(mView) {
                override fun onNext(t: LicenseInfo) {
                    mView.onLicenseInfoResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 提交教员或检查员申请
     */
    fun applyCoachOrChecker(identity: String) {
        if (!checkNetWork()) return

        executeWithLoading(
            licenseService.applyCoachOrChecker(identity),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result reaches the view, with a fixed success message; false
                    // produces no callback from this observer.
                    if (t) {
                        mView.onApplyCoachOrCheckerResult("申请成功")
                    }
                }
            },
            lifecycleProvider
        )
    }
}
