/*
 * Shows the online test's record page in a web view inside mContainer. It uses the same stored
 * token and user id as OnLineTestActivity, but with type=2 in the URL.
 */
package com.ixbetra.gofly.training.ui.activity

import android.view.ViewGroup
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_online_test_record.*

class OnLineTestRecordActivity : BaseWebActivity() {
    override fun getAgentWebParent(): ViewGroup = mContainer


    override fun getUrl(): String =
        "https://www.app.example/testonline-app?type=2&token=${AppPrefsUtils.getString("token")}&userId=${AppPrefsUtils.getLong(
            "sp_user_id"
        )}"

    override fun setLayoutId() = R.layout.activity_online_test_record
}
