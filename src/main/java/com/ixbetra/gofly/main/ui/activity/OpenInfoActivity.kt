/*
 * Shows a web page under a header bar. The page URL and the header title come from the "url" and
 * "title" intent extras.
 */
package com.ixbetra.gofly.main.ui.activity

import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.R

class OpenInfoActivity : BaseWebActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_open_info
    }

    override fun initView() {
        // The base initView runs first, then the header title is filled from the intent; a missing
        // title gives empty text.
        super.initView()
        findViewById<HeaderBar>(R.id.mHeaderBar).apply {
            titleView.text = intent.getStringExtra("title").orEmpty()
        }

    }

    override fun getAgentWebParent(): ViewGroup {
        return findViewById<LinearLayout>(R.id.mContainer)
    }

    override fun getUrl(): String {
        return intent.getStringExtra("url").orEmpty()
    }
}
