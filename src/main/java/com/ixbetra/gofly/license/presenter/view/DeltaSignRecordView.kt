package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.DeltaSignRecord

/**
 * Description:签约记录列表
 */
interface DeltaSignRecordView: BaseView {

    /**
     * 获取签约记录结果
     */
    fun onGetSignRecordListResult(result: List<DeltaSignRecord>)
}
