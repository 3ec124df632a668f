/*
 * Supplies only its layout resource; initView is empty, so no view setup is done here.
 */
package com.ixbetra.gofly.main.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

class UpdateRecordActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_update_record
    }

    override fun initView() {
    }
}
