/*
 * Backs the "mine" home screen: uploadImg sends a local file through CommonService and returns its
 * String result, getHomeUserInfo fetches a UserResp, and updateCover saves a cover picture string.
 * Each method returns early when checkNetWork fails and reports only success values to MyHomeView.
 */
package com.ixbetra.gofly.circle.presenter

import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.apiservice.CommonService
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.presenter.view.MyHomeView
import com.ixbetra.gofly.circle.service.CircleService

import java.io.File

import javax.inject.Inject

/**
 * @Description 详情——我的
 */
class MyHomePresenter @Inject constructor() : BasePresenter<MyHomeView>() {


    @Inject
    lateinit var circleService: CircleService

    @Inject
    lateinit var commonService: CommonService

    fun uploadImg(path: String) {
        if (!checkNetWork()) return
        val file = File(path)

        executeWithLoading(commonService.uploadImg(file), mView, object : BaseObserver<String>(mView) {
            override fun onNext(t: String) {
                mView.onGetUploadUrlResult(t)
            }
        }, lifecycleProvider)
    }

    /**
     * 获取用户信息
     */
    fun getHomeUserInfo(userId: String) {
        if (!checkNetWork()) return
        // This uses execute instead of executeWithLoading, so mView goes only to the observer and
        // not to the call itself.
        execute(
            circleService.getUserInfo(userId),
            object : BaseObserver<UserResp>(mView) {
                override fun onNext(t: UserResp) {
                    mView.onHomeUserInfoResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 修改封面
     */
    fun updateCover(userCoverPicture: String) {
        if (!checkNetWork()) return

        // userCoverPicture is sent unchanged, and this class does not chain it to the result of
        // uploadImg.
        executeWithLoading(
            circleService.editCover(userCoverPicture),
            mView,
            object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    // A false reply ends silently; the fixed success message is sent only when the
                    // server returns true.
                    if (t) {
                        mView.onEditCoverResult("更新成功")
                    }
                }

            },
            lifecycleProvider
        )
    }
}
