/*
 * Shows the online test as a web page inside mContainer, with the user's stored token and user id
 * placed in the page URL. The header's right button opens OnLineTestRecordActivity. The left
 * button and the system back key both open a confirmation dialog instead of closing the screen at
 * once.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.Intent
import android.view.ViewGroup
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import com.mylhyl.circledialog.CircleDialog
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_online_test.*

class OnLineTestActivity : BaseWebActivity() {

    override fun getAgentWebParent(): ViewGroup = mContainer


    // The query is rebuilt from AppPrefsUtils on each call. It uses type=1 here and type=2 in
    // OnLineTestRecordActivity.
    override fun getUrl(): String =
            "https://www.app.example/testonline-app?type=1&token=${AppPrefsUtils.getString("token")}&userId=${AppPrefsUtils.getLong(
                    "sp_user_id")}"


    override fun initView() {
        super.initView()

        mHeaderBar.rightView.clickWithTrigger {
            startActivity(Intent(this, OnLineTestRecordActivity::class.java))
        }
        mHeaderBar.leftView.clickWithTrigger {
            showQuitDialog()
        }
    }

    // super is not called, so the back key never closes the screen directly.
    override fun onBackPressed() {
        showQuitDialog()
    }

    private fun showQuitDialog() {
        // Only the negative button calls finish. Tapping outside, cancelling or choosing the
        // positive button, which has no listener, leaves the test open.
        CircleDialog.Builder()
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setTitle("提示")
            .configTitle { params -> params.textSize = 18 }
            .setWidth(0.8f)
            .setText("确定要退出在线评测吗？")
            .configText { params -> params.textColor = ContextCompat.getColor(this, R.color.common_text_light_dark) }
            .setNegative("退出") { this.finish() }
            .configNegative { params -> params.textColor = ContextCompat.getColor(this, R.color.common_blue) }
            .setPositive("继续评测", null)
            .configPositive { params -> params.textColor = ContextCompat.getColor(this, R.color.common_blue) }
            .show(supportFragmentManager)
    }

    override fun setLayoutId() = R.layout.activity_online_test

}
