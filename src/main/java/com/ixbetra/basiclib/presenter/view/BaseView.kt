package com.ixbetra.basiclib.presenter.view

/**
 * The view side of every presenter: loading state and error text.
 */
interface BaseView {
    fun showLoading()

    fun hideLoading()

    /**
     * text is already a user-facing message; BaseObserver builds it from the failure.
     */
    fun onError(text: String)
}
