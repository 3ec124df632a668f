/*
 * Callbacks through which SplashPresenter delivers the boot config and open-screen info it
 * fetched.
 */
package com.ixbetra.gofly.main.presenter

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.data.entity.OpenInfo

interface SplashView : BaseView {

    /**
     * 获取启动页配置
     */
    fun onGetBootConfig(result: BootConfig)

    /**
     * 获取开屏页信息
     */
    fun onGetOpenInfo(result: OpenInfo)
}
