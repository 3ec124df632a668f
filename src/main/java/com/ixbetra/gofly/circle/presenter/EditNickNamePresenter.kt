/*
 * Presenter that saves a new nickname through CircleService.editNickName and tells its
 * EditNickNameView on success. It returns early when checkNetWork is false, so no request runs
 * offline.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.gofly.circle.presenter.view.EditNickNameView
import com.ixbetra.gofly.circle.service.CircleService

import javax.inject.Inject

class EditNickNamePresenter @Inject constructor() : BasePresenter<EditNickNameView>() {

    @Inject
    lateinit var circleService: CircleService

    fun editNickName(userNickname: String) {
        if (!checkNetWork())
            return

        executeWithLoading(circleService.editNickName(userNickname), mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // Only true produces a callback, with a fixed success message; false leaves
                    // the view uncalled.
                    if (t) {
                        mView.onEditNickNameResult("修改成功")
                    }
                }
            }, lifecycleProvider)
    }

}
