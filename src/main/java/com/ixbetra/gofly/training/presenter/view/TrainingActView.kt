/*
 * Callback contract for a screen that lists discount activities.
 */
package com.ixbetra.gofly.training.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.training.data.entity.TrainingAct

interface TrainingActView : BaseView {

    /**
     * Takes one Page per request, matching TrainingService.getDiscountList(page).
     */
    fun onGetDiscountResult(result: Page<List<TrainingAct>>)
}
