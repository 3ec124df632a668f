/*
 * Callbacks for group creation: an upload URL string and the newly created Groups object.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Groups

interface CreateGroupView : BaseView {
    fun onGetUploadUrlResult(result: String)

    fun onCreateGroupResult(result: Groups)
}
