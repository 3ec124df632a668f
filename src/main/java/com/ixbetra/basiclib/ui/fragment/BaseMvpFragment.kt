/*
 * Fragment base that builds its own ActivityComponent and lets the subclass inject a presenter.
 * onCreateView builds the component from the application's AppComponent, the host activity and
 * this fragment as lifecycle provider, then calls injectComponent. mPresenter and
 * mActivityComponent are therefore usable only after super.onCreateView returns. As a BaseView it
 * shows and hides the shared Loader and toasts error text.
 */
package com.ixbetra.basiclib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * Fragment with a Dagger-injected presenter. Subclasses call super.onCreateView first (which
 * injects) and return their own view.
 */
abstract class BaseMvpFragment<T : BasePresenter<*>> : BaseFragment(), BaseView {

    @Inject
    lateinit var mPresenter: T

    lateinit var mActivityComponent: ActivityComponent

    /**
     * Injection happens here, before any view exists, so touching mPresenter earlier, such as in
     * onCreate, throws an uninitialized lateinit error.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initActivityInjection()
        injectComponent()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initActivityInjection() {
        // The fragment itself is the lifecycle provider, so requests bound through the presenter
        // follow the fragment's lifecycle, not the activity's.
        mActivityComponent = DaggerActivityComponent.builder()
            .appComponent((requireActivity().application as BaseApplication).mAppComponent)
            .activityModule(ActivityModule(requireActivity()))
            .lifecycleProviderModule(LifecycleProviderModule(this)).build()
    }

    /**
     * Subclasses inject into mActivityComponent here and hand the presenter its view.
     */
    protected abstract fun injectComponent()

    override fun showLoading() {
        // The isShowing checks make a repeated showLoading or hideLoading do nothing while the
        // loader is already in that state.
        if (!Loader.isShowing()) {
            Loader.showLoading(requireContext())
        }
    }

    override fun hideLoading() {
        if (Loader.isShowing()) {
            Loader.stopLoading()
        }
    }

    override fun onError(text: String) {
        toast(text)
    }
}
