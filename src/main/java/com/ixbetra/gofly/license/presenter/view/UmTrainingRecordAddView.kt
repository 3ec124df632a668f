/*
 * No-argument callback telling the view a training record was added.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView

interface UmTrainingRecordAddView : BaseView {
    fun onAddUmTrainingRecordResult()
}
