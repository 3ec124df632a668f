/*
 * Presenter for creating a group: uploadImg sends a local file through CommonService, and
 * createGroup calls CircleService with a name and an image URL. Both skip the request when
 * checkNetWork is false and otherwise run it via executeWithLoading with mView and
 * lifecycleProvider. Nothing here links the two calls; the view chooses which url to pass to
 * createGroup.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.presenter.view.CreateGroupView
import com.ixbetra.gofly.circle.service.CircleService

import java.io.File

import javax.inject.Inject

class CreateGroupPresenter @Inject constructor() : BasePresenter<CreateGroupView>() {

    @Inject
    lateinit var circleService: CircleService

    @Inject
    lateinit var commonService: CommonService

    /**
     * The path is wrapped in a File with no existence check, and the returned String goes to the
     * view unchanged.
     */
    fun uploadImg(path: String) {
        if (!checkNetWork())
            return

        executeWithLoading(commonService.uploadImg(File(path)), mView,
            object : BaseObserver<String>(mView) {
                override fun onNext(t: String) {
                    mView.onGetUploadUrlResult(t)
                }
            }, lifecycleProvider)

    }

    /**
     * The Groups object returned by the service is passed to the view as is, with no filtering.
     */
    fun createGroup(groupName: String, url: String) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.createGroup(groupName, url), mView,
            object : BaseObserver<Groups>(mView) {
                override fun onNext(t: Groups) {
                    mView.onCreateGroupResult(t)
                }
            }, lifecycleProvider)
    }

}
