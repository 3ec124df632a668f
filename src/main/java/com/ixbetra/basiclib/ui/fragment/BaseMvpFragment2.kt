/*
 * A generic base fragment that creates its presenter by reflection and drives its view in a fixed
 * lifecycle order: the layout from setLayoutId is inflated, initView runs once the view exists,
 * and loadData runs on every resume. It also implements BaseView, so a presenter can show or hide
 * the shared loader and report errors as toasts.
 */
package com.ixbetra.basiclib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.presenter.BasePresenter2
import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.basiclib.widgets.Loader
import com.trello.rxlifecycle4.LifecycleProvider

/**
 * Fragment counterpart of BaseMvpActivity2: the presenter is created by reflection, initView runs
 * once the view exists and loadData on every resume.
 */
abstract class BaseMvpFragment2<T : BasePresenter2>(private val presenterClass: Class<T>) : BaseFragment(), BaseView {

    /**
     * Built on first access through a public constructor taking (BaseView, LifecycleProvider),
     * with this fragment passed for both; a presenter class without that exact constructor throws
     * NoSuchMethodException at first use.
     */
    val mPresenter by lazy {
        presenterClass.getConstructor(BaseView::class.java, LifecycleProvider::class.java)
            .newInstance(this, this)
    }

    @LayoutRes
    abstract fun setLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(setLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so an overriding loadData
        // reloads each time.
        loadData()
    }

    override fun showLoading() {
        // Skipped while the loader is already showing, so repeated calls issue only one
        // showLoading.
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

    open fun loadData() {
    }
}
