/*
 * Callback that hands a screen the user's own course materials as a single unpaged list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.TrainingSource

interface MyTrainingSourceView :BaseView{
    /**
     * 获取我的课程资料
     */
    fun onMyTrainingSourceResult(result: List<TrainingSource>)
}
