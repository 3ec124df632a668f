/*
 * Callbacks for editing personal info: an upload URL string and the submit result string.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface PersonalInfoView : BaseView {

    /**
     * 获取上传地址结果
     */
    fun onGetUploadUrlResult(result: String)

    /**
     * 提交个人信息修改结果
     */
    fun onSubmitPersonalInfoResult(result: String)
}
