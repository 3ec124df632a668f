/*
 * Pages through the aircraft list and deletes an aircraft by vehicle code, reporting both to
 * MyPlaneListView. The list fetch passes the whole Page wrapper to the view. Delete runs through
 * executeWithLoading with mView. Deleting does not refetch the list here, so any refresh is left
 * to the caller.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.presenter.view.MyPlaneListView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的飞行器列表请求Presenter
 * </pre>
 */
class MyPlaneListPresenter @Inject constructor() : BasePresenter<MyPlaneListView>() {

    @Inject
    lateinit var campService: CampService

    fun getMyPlaneList(page: Int) {
        if (!checkNetWork()) return

        execute(campService.getMyPlaneList(page), object : BaseObserver<Page<List<MyPlane>>>(mView) {
            override fun onNext(result: Page<List<MyPlane>>) {
                mView.onGetMyPlaneListResult(result)
            }
        }, lifecycleProvider)
    }

    fun deletePlane(vehicleCode: String) {
        if (!checkNetWork()) return

        executeWithLoading(campService.deletePlane(vehicleCode), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(result: Boolean) {
                // Only a true result reaches onDeletePlaneResult; false is ignored here and the
                // view is not told.
                if (result) mView.onDeletePlaneResult("删除成功")
            }
        }, lifecycleProvider)
    }

}
