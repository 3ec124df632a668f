/*
 * Callback that delivers the user's training certification courses to a screen as a list of
 * MyTrainCertification entries.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.training.data.entity.MyTrainCertification

interface MyTrainCertificationView : BaseView {

    /**
     * 获取我的培训认证课程列表
     */
    fun onGetMyTrainCertificationList(result: List<MyTrainCertification>)
}
