/*
 * Fetches the full country list for a CountryView. Without network it returns early. Otherwise it
 * runs userService.getAllCountry() through executeWithLoading and forwards each emitted list of
 * SimpleData to onCountryResult as received.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.user.presenter.view.CountryView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class CountryPresenter @Inject constructor() : BasePresenter<CountryView>()  {
    @Inject
    lateinit var userService: UserService

    fun getAllCountry() {
        if (!checkNetWork()) {
            return
        }
        // Only onNext is overridden, so any failure is handled by BaseObserver's default onError
        // and never calls onCountryResult.
        userService.getAllCountry().executeWithLoading(mView,
            object : BaseObserver<List<SimpleData>>(mView) {
                override fun onNext(t: List<SimpleData>) {
                    mView.onCountryResult(t)
                }
            }, lifecycleProvider)
    }
}
