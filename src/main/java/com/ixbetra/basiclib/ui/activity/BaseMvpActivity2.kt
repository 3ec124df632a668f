/*
 * Variant of the MVP base without Dagger: the presenter is built by reflection from the class
 * passed to the constructor, while the loading and error callbacks match BaseMvpActivity. That
 * presenter class needs a public constructor taking (BaseView, LifecycleProvider), and this
 * activity fills both arguments. loadData runs on every resume, not just once.
 */
package com.ixbetra.basiclib.ui.activity

import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.presenter.BasePresenter2
import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.basiclib.widgets.Loader
import com.trello.rxlifecycle4.LifecycleProvider

/**
 * Desc: 无Dagger依赖注入，自动关联View的Presenter
 */
abstract class BaseMvpActivity2<T : BasePresenter2>(private val presenterClass: Class<T>) :
    BaseActivity(), BaseView {

    /**
     * Built on first access; getConstructor throws NoSuchMethodException if the presenter lacks
     * that exact constructor.
     */
    val mPresenter by lazy {
        presenterClass.getConstructor(BaseView::class.java, LifecycleProvider::class.java)
            .newInstance(this, this)
    }

    /**
     * Runs on the first start after onCreate and again each time the screen comes back, so
     * loadData should tolerate repeated calls.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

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

    override fun hideLoading() {
        if (Loader.isShowing()) {
            Loader.stopLoading()
        }
    }

    override fun onError(text: String) {
        toast(this, text)
    }

    open fun loadData() {


    }


}
