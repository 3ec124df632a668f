/*
 * Callbacks for a student's FlyRecord detail: the non-null record and the string result of a coach
 * signing it.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.FlyRecord

interface StudentFlyRecordDetailView : BaseView {
    /**
     * 获取飞行记录本详情结果
     */
    fun onGetFlyRecordDetailResult(result: FlyRecord)

    /**
     * 获取教练签批飞行记录结果
     */
    fun onCoachSignInResult(result: String)
}
