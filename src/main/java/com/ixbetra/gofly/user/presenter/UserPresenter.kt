/*
 * Runs two user requests for a UserView: a test grade fetched through the injected UserService,
 * and a scanned login code posted through UserApi. Each one stops silently without network, and
 * results reach the view only from observer callbacks.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.data.protocol.BaseResp
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.user.data.api.UserApi
import com.ixbetra.gofly.user.presenter.view.UserView
import com.ixbetra.gofly.user.service.UserService
import javax.inject.Inject

class UserPresenter @Inject constructor() : BasePresenter<UserView>() {

    /**
     * Field-injected after construction; calling myTestGrade before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userService: UserService

    fun myTestGrade(userId: String) {
        if (!checkNetWork()) return
        execute(
            userService.myTestGrade(userId),
            object : BaseObserver<TestGrade>(mView) {
                // Only onNext is overridden, so errors fall to BaseObserver's own handling.
                override fun onNext(t: TestGrade) {
                    mView.onMyTestGrade(t)
                }
            },
            lifecycleProvider
        )
    }

    fun sendScanData(loginCodeUrl:String){
        if (!checkNetWork()) return
        // The stored user id is a Long sent as its decimal string, for example 1024 becomes
        // "1024".
        val userId = AppPrefsUtils.getLong("sp_user_id").toString()
        val api = RetrofitFactory.instance.create(UserApi::class.java)
            .sendScanData(loginCodeUrl,userId)
        executeWithLoading(
            api,
            mView,
            object :BaseObserver<BaseResp<*>>(mView){
                override fun onNext(t: BaseResp<*>) {
                    if (t.isSuccess()){
                        mView.onError("登录成功")
                    }else{
                        mView.onError("扫码登录失败")
                    }
                }
                // Any stream error reports the same failure text as an unsuccessful response,
                // through the view's onError.
                override fun onError(e: Throwable) {
                    mView.onError("扫码登录失败")
                }
            },lifecycleProvider
        )
    }
}
