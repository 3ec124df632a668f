/*
 * Callbacks a file display screen implements to receive messages, errors and a downloaded File.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

import java.io.File

interface FileDisplayView:BaseView {
    fun showMessage(message:String)
    fun showError(error:String)
    fun onDownloadResult(result:File)
}
