/*
 * Receives the user's game items and the message returned after cancelling one.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.game.data.entity.MyGameItem

interface MyItemView :BaseView{
    fun onGetMyGameItemListResult(result:List<MyGameItem>)
    fun onCancelGameItemResult(result:String)
}
