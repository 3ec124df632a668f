package com.ixbetra.gofly.license.presenter.view

import com.ixbetra.basiclib.presenter.view.BaseView
import com.ixbetra.gofly.license.data.entity.UmSignRecord

/**
 * Description:签约记录列表
 */
interface UmSignRecordView : BaseView {

    /**
     * 获取签约记录结果
     */
    fun onGetSignRecordListResult(result: List<UmSignRecord>)
}
