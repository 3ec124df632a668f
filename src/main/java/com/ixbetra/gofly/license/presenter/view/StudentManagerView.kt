package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.Student

/**
 * Description: 学员管理
 */
interface StudentManagerView : BaseView {

    /**
     * 获取训练的学员列表
     */
    fun onStudentListResult(result: List<Student>)
}
