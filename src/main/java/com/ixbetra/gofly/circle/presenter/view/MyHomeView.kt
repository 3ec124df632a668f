/*
 * Callbacks for the user's own home screen: profile data, an upload URL and a cover-edit message.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.UserResp

interface MyHomeView : BaseView {
    fun onHomeUserInfoResult(result: UserResp)
    fun onGetUploadUrlResult(result: String)
    fun onEditCoverResult(result: String)
}
