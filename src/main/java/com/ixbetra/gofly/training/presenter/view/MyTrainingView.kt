/*
 * Callback that hands a screen the user's own training courses as one unpaged list.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.Training

interface MyTrainingView:BaseView{
    /**
     * 获取我的课程
     */
    fun onGetMyCourseResult(result: List<Training>)
}
