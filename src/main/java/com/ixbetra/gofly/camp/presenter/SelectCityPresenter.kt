/*
 * Fetches the camp city list from CampService and hands it to a SelectCityView. The presenter is
 * built by injection and campService is then field-injected, so getCampCity must run only after
 * both; reading campService earlier throws UninitializedPropertyAccessException.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.CampCity
import com.ixbetra.gofly.camp.presenter.view.SelectCityView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * @desc 选择城市 presenter
 */
class SelectCityPresenter @Inject constructor() : BasePresenter<SelectCityView>() {

    @Inject
    lateinit var campService: CampService

    /**
     * 查询营地城市列表
     */
    fun getCampCity() {
        // When checkNetWork() returns false, no request is made and the view gets no callback.
        if (!checkNetWork()) {
            return
        }
        campService.getCampCity()
            .executeWithLoading(mView, object : BaseObserver<List<CampCity>>(mView) {
                override fun onNext(t: List<CampCity>) {
                    mView.onGetCampCityResult(t)
                }
            }, lifecycleProvider)
    }
}
