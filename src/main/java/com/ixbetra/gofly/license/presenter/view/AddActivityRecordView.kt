/*
 * Callback that signals a finished add and carries no result value.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface AddActivityRecordView: BaseView {
    /**
     * 添加活动表结果
     */
    fun onAddActivityRecordResult()
}
