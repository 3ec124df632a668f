/*
 * View contract for UserPresenter; myTestGrade's observer calls onMyTestGrade with each successful
 * grade.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.TestGrade

interface UserView : BaseView {
    fun onMyTestGrade(levelListBean: TestGrade)
    fun sendScanDataSuccess(msg:String)
}
