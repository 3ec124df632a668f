/*
 * Delivers examinations to the list screen typed as Page<List<Examination>>, one Page per
 * callback.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.Examination

interface ExaminationView : BaseView {

    /**
     * 获取考试安排表列表结果
     */
    fun onExaminationListResult(result: Page<List<Examination>>)
}
