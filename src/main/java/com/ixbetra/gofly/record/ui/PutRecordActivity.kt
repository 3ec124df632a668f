/*
 * Serves as the filing menu, where three text views each open a separate screen: the model record
 * list, the company record detail, or the yearly check record. Each uses a plain startActivity, so
 * nothing is read back when they return.
 */
package com.ixbetra.gofly.record.ui

import android.content.Intent
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

/**
 *
 * Description:备案
 **/
class PutRecordActivity : BaseActivity() {
    override fun initView() {
        findViewById<TextView>(R.id.mModelApplyTv).clickWithTrigger {
            startActivity(Intent(this, ModelRecordListActivity::class.java))
        }
        findViewById<TextView>(R.id.mCompanyApplyTv).clickWithTrigger {
            startActivity(Intent(this, CompanyRecordDetailActivity::class.java))
        }
        findViewById<TextView>(R.id.mCompanyCheckApplyTv).clickWithTrigger {
            startActivity(Intent(this, YearCheckRecordActivity::class.java))
        }
    }

    /**
     * This base class takes its layout from setLayoutId rather than getLayoutResId.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_put_record
    }
}
