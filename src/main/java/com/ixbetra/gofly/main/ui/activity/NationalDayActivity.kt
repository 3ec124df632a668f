/*
 * Shows a full-screen web page with the status bar hidden. The page comes from the "url" intent
 * extra and loads into the mContainer layout; pressing back also exits the app.
 */
package com.ixbetra.gofly.main.ui.activity

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ixbetra.basiclib.common.AppManager
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class NationalDayActivity : BaseWebActivity() {

    override fun initImmersionBar(mImmersionBar: ImmersionBar?) {
        mImmersionBar?.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_national_day
    }

    override fun getAgentWebParent(): ViewGroup {
        return findViewById<RelativeLayout>(R.id.mContainer)
    }

    override fun getUrl(): String {
        // A missing "url" extra becomes an empty string, not null.
        return intent.getStringExtra("url").orEmpty()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // AppManager's exitApp is called only after the default back handling has run.
        AppManager.getInstance().exitApp()
    }

}
