/*
 * Uploads a local image through CommonService and returns the resulting string to a MatchExtraView
 * via onGetUploadUrlResult.
 */
package com.ixbetra.gofly.game.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.game.presenter.view.MatchExtraView
import java.io.File
import javax.inject.Inject

class MatchExtraPresenter @Inject constructor() : BasePresenter<MatchExtraView>() {

    @Inject
    lateinit var commonService: CommonService

    /**
     * 上传图片
     */
    fun uploadImg(path: String) {
        if (!checkNetWork()) return
        // The path is wrapped in a File with no existence check here, and the upload is skipped
        // entirely when checkNetWork fails.
        executeWithLoading(
            commonService.uploadImg(File(path)), mView,
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetUploadUrlResult(t)
                }

            }, lifecycleProvider
        )
    }
}
