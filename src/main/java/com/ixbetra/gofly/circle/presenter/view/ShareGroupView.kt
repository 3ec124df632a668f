/*
 * Single callback receiving a group's Groups data for the share screen.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Groups

interface ShareGroupView: BaseView {
    fun onGetGroupInfoResult(result: Groups)
}
