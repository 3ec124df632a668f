/*
 * Receives the string UploadReportPresenter gets back from uploading a file.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UploadReportView : BaseView {
    fun onGetUploadUrlResult(result: String)
}
