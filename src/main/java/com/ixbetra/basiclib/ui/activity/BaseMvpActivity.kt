/*
 * Adds a Dagger-injected presenter and the BaseView loading and error callbacks to BaseActivity.
 * onCreate first runs the base setup, which already calls initView, then builds the
 * ActivityComponent, lets the subclass inject through injectComponent and calls loadData. Because
 * injection comes after super.onCreate, mPresenter can't be used inside initView.
 */
package com.ixbetra.basiclib.ui.activity

import android.os.Bundle
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.di.component.ActivityComponent
import com.ixbetra.basiclib.di.component.DaggerActivityComponent
import com.ixbetra.basiclib.di.module.ActivityModule
import com.ixbetra.basiclib.di.module.LifecycleProviderModule
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.presenter.BasePresenter
import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.basiclib.widgets.Loader
import javax.inject.Inject

/**
 * Desc: 等待：含有Dagger依赖注入，自动关联View的Presenter
 */
abstract class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    /**
     * Set only when the subclass's injectComponent injects into this activity; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: T

    lateinit var mActivityComponent: ActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivityInjection()
        injectComponent()
        loadData()
    }

    private fun initActivityInjection() {
        // Combines the application-wide AppComponent with modules built from this activity; the
        // cast fails unless the application is a BaseApplication.
        mActivityComponent = DaggerActivityComponent.builder()
            .appComponent((application as BaseApplication).mAppComponent)
            .activityModule(ActivityModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this)).build()
    }

    protected abstract fun injectComponent()


    /**
     * The isShowing check keeps a second loader from being opened while one is already up.
     */
    override fun showLoading() {
        if (!Loader.isShowing()) {
            Loader.showLoading(this)
        }
    }

    protected fun showLoading(text: String) {
        if (!Loader.isShowing()) {
            Loader.showLoading(this, text)
        }
    }

    /**
     * Any loader still showing is stopped whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (Loader.isShowing()) {
            Loader.stopLoading()
        }
    }

    override fun hideLoading() {
        if (Loader.isShowing()) {
            Loader.stopLoading()
        }
    }

    override fun onError(text: String) {
        toast(this, text)
    }

    /**
     * 注入完成后在onCreate中调用，子类按需重写以加载数据
     */
    open fun loadData() {


    }

}
