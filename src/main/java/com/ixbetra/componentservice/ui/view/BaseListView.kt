package com.ixbetra.componentservice.ui.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page

/**
 * 通用列表界面
 */
interface BaseListView<T> : BaseView {

    /**
     * 填录列表数据
     */
    fun setList(list: List<T>)

    /**
     * 填充分页列表数据
     */
    fun setPageList(page: Page<List<T>>)
}
