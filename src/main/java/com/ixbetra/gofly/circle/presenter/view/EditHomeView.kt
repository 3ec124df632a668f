/*
 * Callbacks for editing a home profile: a header-update message and an upload URL.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface EditHomeView : BaseView {
    fun onUpdateUserHeaderResult(result: String)
    fun onGetUploadUrlResult(result: String)
}
