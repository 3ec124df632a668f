/*
 * Delivers a student's FlyRecord entries, typed as Page<List<FlyRecord>>, to the screen that lists
 * them.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.FlyRecord

interface StudentFlyRecordView : BaseView {

    /**
     * 获取学员飞行记录本结果
     */
    fun onGetStudentFlyRecordListResult(result: Page<List<FlyRecord>>)
}
