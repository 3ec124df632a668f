/*
 * Presenter that saves a description text through CircleService.editDesc and tells its
 * EditDescView when it succeeds. Without network, checkNetWork makes it return before any request
 * is made.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.EditDescView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class EditDescPresenter @Inject constructor() : BasePresenter<EditDescView>() {

    @Inject
    lateinit var circleService: CircleService

    fun editDesc(description: String) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.editDesc(description),
            mView, object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only a true result reaches the view, as a fixed success message; false
                    // produces no callback at all.
                    if (t) {
                        mView.onEditDescResult("修改成功")
                    }
                }
            },
            lifecycleProvider)
    }
}
