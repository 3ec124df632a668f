/*
 * Uploads a local image file through CommonService and hands the returned String, which the view
 * receives as the upload URL, to onGetUploadUrlResult.
 */
package com.ixbetra.gofly.user.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.user.presenter.view.PhotoView

import java.io.File

import javax.inject.Inject

class PhotoPresenter @Inject constructor() : BasePresenter<PhotoView>() {
    @Inject
    lateinit var commonService: CommonService

    /**
     * 上传图片，获取图片的url
     *
     * @param path
     */
    fun uploadImg(path: String) {
        if (!checkNetWork()) {
            return
        }

        // File(path) only wraps the path; whether the file exists is not checked before the upload
        // call is made.
        executeWithLoading(
            commonService.uploadImg(File(path))
            , mView
            , object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetUploadUrlResult(t)
                }

            }, lifecycleProvider
        )
    }
}
