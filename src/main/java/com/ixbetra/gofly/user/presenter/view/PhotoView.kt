/*
 * Callback delivering the upload URL as a non-null string.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface PhotoView : BaseView {
    fun onGetUploadUrlResult(url: String)
}
