/*
 * Declares the single callback that receives the user's collected camp list.
 */
package com.ixbetra.gofly.camp.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.camp.data.entity.Camp

interface MyCollectionCampView : BaseView {

    /**
     * 我收藏的营地列表 返回结果
     */
    fun onMyCollectionCampListResult(result: List<Camp>)

}
