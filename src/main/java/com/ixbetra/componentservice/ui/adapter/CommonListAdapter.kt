/*
 * A generic list adapter whose row binding comes from a lambda, so callers choose the layout and
 * fill each row without subclassing.
 */
package com.ixbetra.componentservice.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class CommonListAdapter<T>(
    layoutId: Int,
    private val updateView: (BaseViewHolder, T)-> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, data: T) {
        updateView(helper, data)
    }
}
