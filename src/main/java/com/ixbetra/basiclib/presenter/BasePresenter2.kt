package com.ixbetra.basiclib.presenter

import com.ixbetra.basiclib.presenter.view.BaseView
import com.trello.rxlifecycle4.LifecycleProvider

/**
 * Presenter without Dagger: BaseMvpActivity2/BaseMvpFragment2 create it by reflection through
 * this (BaseView, LifecycleProvider) constructor.
 */
open class BasePresenter2(val mView: BaseView, val lifecycleProvider: LifecycleProvider<*>)
