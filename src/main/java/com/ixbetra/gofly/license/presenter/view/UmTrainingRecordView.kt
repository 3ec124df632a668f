/*
 * Callback through which the presenter hands the view fetched UmTrainingRecord entries.
 */
package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.UmTrainingRecord

interface UmTrainingRecordView : BaseView {
    fun onGetUmTrainingRecord(result: List<UmTrainingRecord>)
}
