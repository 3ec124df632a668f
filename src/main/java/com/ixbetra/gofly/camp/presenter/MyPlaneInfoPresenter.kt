/*
 * Reads one aircraft's details by vehicle code and submits add or edit requests, reporting the
 * results to MyPlaneInfoView. The detail fetch goes through execute, while add and edit go through
 * executeWithLoading, which is also given mView. Add and edit share the callback
 * onMyPlaneAddOrModifyResult and differ only in the message text they pass. Each method returns
 * without a request when checkNetWork() is false.
 */
package com.ixbetra.gofly.camp.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.presenter.view.MyPlaneInfoView
import com.ixbetra.gofly.camp.service.CampService
import javax.inject.Inject

/**
 * <pre>
 *     revise: 我的飞行器信息查询、添加或修改的请求Presenter
 * </pre>
 */
class MyPlaneInfoPresenter @Inject constructor(): BasePresenter<MyPlaneInfoView>() {

    @Inject
    lateinit var campService: CampService

    fun getMyPlanesDetail(vehicleCode: String){
        if (!checkNetWork()) return

        execute(campService.getMyPlanesDetail(vehicleCode),object : BaseObserver<MyPlane>(mView){
            override fun onNext(result: MyPlane) {
                mView.onMyPlaneDetailResult(result)
            }
        },lifecycleProvider)
    }

    /**
     * Add sends no vehicle code. editPlane below sends the same fields plus vehicleCode to name
     * the aircraft being changed.
     */
    fun addPlane(vehicleName: String,sportType: String, sportTypeName: String,terminalCode: String,simCode:String){
        if (!checkNetWork()) return

        executeWithLoading(campService.addPlane(vehicleName,sportType,sportTypeName, terminalCode,simCode),mView,object : BaseObserver<Boolean>(mView){
            override fun onNext(result: Boolean) {
                // The view hears back only when the service returns true; a false result produces
                // no callback and no message from this class.
                if (result){
                    mView.onMyPlaneAddOrModifyResult("添加成功")
                }
            }
        },lifecycleProvider)
    }

    fun editPlane(vehicleCode: String,vehicleName: String,sportType: String, sportTypeName: String,terminalCode: String,simCode:String){
        if (!checkNetWork()) return

        executeWithLoading(campService.editPlane(vehicleCode,vehicleName,sportType,sportTypeName, terminalCode,simCode),mView,object : BaseObserver<Boolean>(mView){
            override fun onNext(result: Boolean) {
                if (result){
                    mView.onMyPlaneAddOrModifyResult("修改成功")
                }
            }
        },lifecycleProvider)
    }

}
