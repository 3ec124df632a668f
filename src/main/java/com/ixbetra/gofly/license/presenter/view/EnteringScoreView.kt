package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

/**
 * Description:考试录分
 */
interface EnteringScoreView : BaseView {

    /**
     * 考试录分结果
     */
    fun onEnteringScoreResult(result: String)
}
