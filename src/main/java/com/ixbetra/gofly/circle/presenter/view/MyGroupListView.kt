/*
 * Single callback receiving a list of Groups for the my-groups screen.
 */
package com.ixbetra.gofly.circle.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.circle.data.entity.Groups

interface MyGroupListView : BaseView {
    fun onMyGroupListResult(result: List<Groups>)
}
