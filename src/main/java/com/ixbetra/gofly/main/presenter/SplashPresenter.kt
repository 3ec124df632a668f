/*
 * Loads splash-screen data for a SplashView. Each of the two methods builds a HomeApi client from
 * the shared RetrofitFactory, passes the call through convert and execute, and hands the entity
 * from onNext to the matching view callback. Both subscriptions use lifecycleProvider and a
 * BaseObserver built from mView, so mView must be set before either method is called.
 */
package com.ixbetra.gofly.main.presenter

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.main.data.api.HomeApi
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.data.entity.OpenInfo
import javax.inject.Inject

class SplashPresenter @Inject constructor() : BasePresenter<SplashView>() {

    /**
     * 获取启动页配置
     */
    fun getBootConfig() {
        RetrofitFactory.instance.create(HomeApi::class.java).getBootConfig()
            .convert()
            .execute(object : BaseObserver<BootConfig>(mView) {

                override fun onNext(t: BootConfig) {
                    mView.onGetBootConfig(t)
                }
            }, lifecycleProvider)
    }

    /**
     * 获取开屏页信息
     */
    fun getOpenInfo(){
        RetrofitFactory.instance.create(HomeApi::class.java).getOpenInfo()
            .convert()
            .execute(object : BaseObserver<OpenInfo>(mView) {

                override fun onNext(t: OpenInfo) {
                    mView.onGetOpenInfo(t)
                }
            }, lifecycleProvider)
    }
}
