/*
 * A web page shows the resume for the user id passed in the "sp_user_id" extra, inside mContainer.
 * The AgentWeb cache and its disk cache are cleared when the screen is destroyed.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.ViewGroup
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import com.just.agentweb.AgentWebConfig
import kotlinx.android.synthetic.main.activity_my_career.*

class MyCareerActivity : BaseWebActivity() {
    override fun getAgentWebParent(): ViewGroup {
        return mContainer
    }

    override fun getUrl(): String {
        // A missing extra leaves the URL ending in "/resume/" with no id.
        return "https://www.careers.example/me/resume/${intent.getStringExtra("sp_user_id") ?: ""}"
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_career
    }

    override fun initView() {
        super.initView()
        mHeaderBar.rightIcon.clickWithTrigger {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache clears run after super.onDestroy.
        mAgentWeb?.clearWebCache()
        AgentWebConfig.clearDiskCache(BaseApplication.context)
    }
}
