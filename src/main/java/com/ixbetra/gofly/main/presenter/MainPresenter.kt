/*
 * Handles the main screen's server calls and reports results to MainView: boot ads and
 * configuration, group-in-match checks, applying to or joining groups, stay-time logging and share
 * counting. Most calls go through the injected HomeService. updateShareCount and getBootConfig
 * instead create CommonApi and HomeApi directly from RetrofitFactory and convert the raw response
 * before subscribing. Each request is subscribed with a BaseObserver bound to mView and the
 * presenter's lifecycleProvider.
 */
package com.ixbetra.gofly.main.presenter

import com.ixbetra.basiclib.data.net.RetrofitFactory
import com.ixbetra.basiclib.ext.convert
import com.ixbetra.basiclib.ext.convertBoolean
import com.ixbetra.basiclib.ext.execute
import com.ixbetra.basiclib.ext.executeWithLoading
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.rx.BaseObserver
import com.ixbetra.componentservice.data.api.CommonApi
import com.ixbetra.componentservice.data.entity.BannerBean
import com.ixbetra.componentservice.data.entity.CheckInMatchResult
import com.ixbetra.componentservice.event.ShareEvent
import com.ixbetra.gofly.main.data.api.HomeApi
import com.ixbetra.gofly.main.data.entity.BootConfig
import com.ixbetra.gofly.main.presenter.view.MainView
import com.ixbetra.gofly.main.service.HomeService

import javax.inject.Inject

import timber.log.Timber

class MainPresenter @Inject constructor() : BasePresenter<MainView>() {

    @Inject
    lateinit var homeService: HomeService

    fun getBootAd() {

        homeService.getBootAd().execute(object : BaseObserver<List<BannerBean>>(mView) {
            override fun onNext(t: List<BannerBean>) {
                mView.onBootAdResult(t)
            }
        }, lifecycleProvider)

    }

    fun checkGroupInMatch(matchId: Long, userId: Long) {
        if (!checkNetWork()) return
        // The server's CheckInMatchResult goes to the view unchanged, without being inspected
        // here.
        homeService.checkGroupInMatch(matchId, userId).execute(object : BaseObserver<CheckInMatchResult>(mView) {
            override fun onNext(t: CheckInMatchResult) {
                mView.onCheckGroupInMatchResult(t)
            }
        }, lifecycleProvider)
    }

    fun applyGroup(groupId: String) {
        if (!checkNetWork()) return
        homeService.applyJoinGroup(groupId).execute(object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                if (t) {
                    // Applying only submits a request, so the message tells the user that the
                    // application succeeded and to wait for review. A false result produces no
                    // callback.
                    mView.onApplyGroupResult("申请成功，请等待审核")
                }
            }
        }, lifecycleProvider)
    }

    /**
     * groupName is never sent to the server; on success it is only echoed back to the view
     * together with groupId.
     */
    fun joinGroup(groupId: String, groupName: String) {
        if (!checkNetWork()) return
        homeService.joinGroup(groupId).execute(object : BaseObserver<Boolean>(mView) {
            override fun onNext(t: Boolean) {
                if (t) {
                    mView.onJoinGroupResult(groupId, groupName)
                }
            }
        }, lifecycleProvider)
    }


    fun stayTime(
        clickId: String,
        deviceId: String,
        deviceOs: String,
        objectId: String,
        objectType: String,
        stayDuration: String
    ) {
        // All values, including stayDuration, are passed through as strings. The Boolean result is
        // only logged, so the view is never told whether the save succeeded.
        homeService.stayTime(clickId, deviceId, deviceOs, objectId, objectType, stayDuration)
            .execute(object : BaseObserver<Boolean>(mView) {
                override fun onNext(t: Boolean) {
                    Timber.d("保存停留时间:$t")
                }
            }, lifecycleProvider)
    }

    fun updateShareCount(objectType: String, objectId: String) {
        // This call uses CommonApi directly instead of HomeService. convertBoolean turns the
        // response into the Boolean the observer expects. On true, the view gets a ShareEvent
        // carrying the same objectType and objectId.
        RetrofitFactory.getInstance().create(CommonApi::class.java).updateShareCount(objectType, objectId)
            .convertBoolean()
            .executeWithLoading(mView,object :BaseObserver<Boolean>(mView){
                override fun onNext(t: Boolean) {
                    if(t){
                        mView.onShareResult(ShareEvent(objectType,objectId))
                    }
                }
            },lifecycleProvider)
    }

    fun getBootConfig(){
        // HomeApi is created from RetrofitFactory on every call. convert() unwraps the response
        // into the BootConfig that is passed to onGetBootConfig.
        RetrofitFactory.getInstance().create(HomeApi::class.java).getBootConfig()
            .convert().executeWithLoading(mView,object :BaseObserver<BootConfig>(mView){
                override fun onNext(t: BootConfig) {
                    mView.onGetBootConfig(t)
                }
            },lifecycleProvider)
    }

}
