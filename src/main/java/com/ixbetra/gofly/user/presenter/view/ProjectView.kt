/*
 * Callback delivering the non-null list of Project entries.
 */
package com.ixbetra.gofly.user.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.user.data.entity.Project

interface ProjectView : BaseView {
    fun onGetProjectResult(data: List<Project>)
}
