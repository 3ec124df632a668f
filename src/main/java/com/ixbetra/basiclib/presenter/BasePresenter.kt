package com.ixbetra.basiclib.presenter

import android.content.Context
import android.net.ConnectivityManager
import com.ixbetra.basiclib.presenter.view.BaseView
import com.trello.rxlifecycle4.LifecycleProvider
import javax.inject.Inject

/**
 * Presenter base: the view it drives, and the lifecycle and context injected by
 * BasePresenter_MembersInjector.
 */
open class BasePresenter<T : BaseView> {

    // Callers use both the property (mView = this) and the accessor forms (setMView/getMView).
    @get:JvmName("mView")
    @set:JvmName("mView")
    lateinit var mView: T

    /**
     * Both stay unset until a component injects this presenter; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lifecycleProvider: LifecycleProvider<*>

    @Inject
    lateinit var context: Context

    fun getMView(): T = mView

    fun setMView(view: T) {
        mView = view
    }

    /**
     * 检查网络是否可用；不可用时不发请求，view也收不到回调
     */
    fun checkNetWork(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo (no default network) counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
