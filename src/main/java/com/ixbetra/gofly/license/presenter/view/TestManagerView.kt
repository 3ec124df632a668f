/*
 * Delivers written-test entries as Page<List<Test>>, one page per callback, to the test list
 * screen.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.license.data.entity.Test

interface TestManagerView : BaseView {

    /**
     * 获取笔试名单结果
     */
    fun onTestListResult(result: Page<List<Test>>)
}
