/*
 * Receives a single string result from an upload.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

/**
 * 评估项视图
 */
interface MatchExtraView : BaseView {
    fun onGetUploadUrlResult(result: String)

}
