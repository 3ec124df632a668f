/*
 * Presenter for editing the user's home profile: uploadImg sends a local image file through
 * CommonService and returns its URL, and updateUserHeader saves a URL through CircleService. The
 * two are separate calls, so the view decides whether to chain the uploaded URL into
 * updateUserHeader. Both return early when checkNetWork is false and otherwise run via
 * executeWithLoading with mView and lifecycleProvider.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.circle.presenter.view.EditHomeView
import com.ixbetra.gofly.circle.service.CircleService

import java.io.File

import javax.inject.Inject

class EditHomePresenter @Inject constructor() : BasePresenter<EditHomeView>() {

    @Inject
    lateinit var circleService: CircleService

    @Inject
    lateinit var commonService: CommonService

    /**
     * The path becomes a File with no existence check; the String result goes to the view
     * unchanged.
     */
    fun uploadImg(path: String) {
        if (!checkNetWork())
            return

        executeWithLoading(commonService.uploadImg(File(path)), mView, object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

    fun updateUserHeader(url: String) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.updateUserHeader(url), mView, object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                // A false result is dropped silently, so the view only hears about a successful
                // update.
                if (t) {
                    mView.onUpdateUserHeaderResult("更新成功")
                }
            }
        }, lifecycleProvider)
    }
}
