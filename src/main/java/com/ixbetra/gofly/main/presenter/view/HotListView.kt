/*
 * Callback that gives the hot-list screen one Page of HotAct rows together with the list's total.
 */
package com.ixbetra.gofly.main.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.main.data.entity.HotAct

interface HotListView : BaseView {

    fun onHotListResult(result: Page<List<HotAct>>)
}
