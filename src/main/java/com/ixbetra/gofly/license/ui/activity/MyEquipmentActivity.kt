/*
 * Serves as a menu screen that sends each of four buttons to another activity. The first opens
 * SingleApplyActivity. The other three all open MachineListActivity, which tells the flows apart
 * by its integer "type" extra.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.record.ui.MachineListActivity
import com.ixbetra.gofly.record.ui.SingleApplyActivity
import kotlinx.android.synthetic.main.activity_my_equipment.*

class MyEquipmentActivity : BaseActivity() {
    override fun setLayoutId() = R.layout.activity_my_equipment

    override fun initView() {
        mSingleApply.clickWithTrigger {
            startActivity(Intent(this,SingleApplyActivity::class.java))
        }

        mSingleUpdateApply.clickWithTrigger {
            // Each MachineListActivity button passes a different "type" (1, 2 or 3), so changing a
            // value here changes which flow that list screen runs.
            startActivity(Intent(this,MachineListActivity::class.java).putExtra("type",1))
        }

        mSingleCheckApply.clickWithTrigger {
            startActivity(Intent(this,MachineListActivity::class.java).putExtra("type",2))
        }

        mSingleFlyRecordApply.clickWithTrigger {
            startActivity(Intent(this,MachineListActivity::class.java).putExtra("type",3))
        }

    }
}
