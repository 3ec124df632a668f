/*
 * Delivers one candidate's non-null TestDetail for a written-test arrangement to its screen.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.TestDetail

interface TestStudentView : BaseView {

    /**
     * 获取考生笔试安排详情结果
     */
    fun onTestStudentDetailResult(result: TestDetail)
}
