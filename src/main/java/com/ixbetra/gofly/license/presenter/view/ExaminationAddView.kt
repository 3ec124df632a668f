/*
 * Callbacks for adding an examination: the add result string and an upload URL string.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface ExaminationAddView : BaseView {

    /**
     * 添加考试安排表结果
     */
    fun onExaminationAddResult(result: String)

    /**
     * 获取上传地址结果
     */
    fun onGetUploadUrlResult(result: String)
}
