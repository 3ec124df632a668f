/*
 * Hosts a fixed web page in the mContainer view of activity_cloud_licence through BaseWebActivity.
 */
package com.ixbetra.gofly.main.ui.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import com.just.agentweb.AgentWebConfig

/**
 * 云证展示页面
 */
class CloudLicenceActivity : BaseWebActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_cloud_licence
    }

    /**
     * 指定 webView 添加父布局
     */
    override fun getAgentWebParent(): ViewGroup {
        return findViewById<LinearLayout>(R.id.mContainer) as ViewGroup
    }

    /**
     * 指定链接
     */
    override fun getUrl(): String {
        return "https://license.example/"
    }


    /**
     * After the base teardown, clears the AgentWeb cache and the app-wide disk cache so the page's
     * cached data is dropped. The ?. skips the first clear when mAgentWeb is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.clearWebCache()
        AgentWebConfig.clearDiskCache(BaseApplication.context)
    }
}
