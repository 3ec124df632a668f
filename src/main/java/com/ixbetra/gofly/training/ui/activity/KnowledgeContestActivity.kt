/*
 * Shows a web page inside this activity's layout container, loading the address passed in the
 * intent with the stored token and user id added as query parameters.
 */
package com.ixbetra.gofly.training.ui.activity

import android.view.ViewGroup

import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_knowledge_contest.*

class KnowledgeContestActivity : BaseWebActivity() {
    override fun getAgentWebParent(): ViewGroup {
        return mContainer as ViewGroup
    }

    // The "url" extra is joined as-is, so it must already end in "?" or "&"; for example "a?"
    // becomes "a?token=t&userId=7".
    override fun getUrl(): String = "${intent.getStringExtra("url")}token=${AppPrefsUtils.getString("token")}&userId=${AppPrefsUtils.getLong("sp_user_id")}"

    override fun setLayoutId(): Int = R.layout.activity_knowledge_contest
}
