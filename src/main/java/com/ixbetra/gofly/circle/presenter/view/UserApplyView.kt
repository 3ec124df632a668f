/*
 * Callbacks from UserApplyPresenter: the applicant's ApplyUserInfo and a message once the request
 * is passed.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo

interface UserApplyView : BaseView {
    fun onGetApplyUserInfoResult(result: ApplyUserInfo)
    fun onPassUserResult(result: String)
}
