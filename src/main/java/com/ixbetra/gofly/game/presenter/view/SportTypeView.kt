/*
 * Receives the list of SportType entries as its single callback.
 */
package com.ixbetra.gofly.game.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.SportType

interface SportTypeView :BaseView{
    fun onGetSportTypeResult(result: List<SportType>)
}
