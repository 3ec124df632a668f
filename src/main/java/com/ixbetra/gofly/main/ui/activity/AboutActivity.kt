/*
 * Shows the installed app's version name and wires three rows. The agreement and privacy rows open
 * OpenInfoActivity with a title and a URL read from preferences under "agreementUrl" or
 * "privacyPolicyUrl". The update-record row opens UpdateRecordActivity.
 */
package com.ixbetra.gofly.main.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_about.*

/**
 * 关于我们：版本号，用户协议、隐私政策（地址由启动页保存），更新记录
 */
class AboutActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        // versionName is read from PackageManager for the app's own package, with flags 0, so it
        // matches the installed build.
        mVersionTv.text = "版本 ${packageManager.getPackageInfo(packageName, 0).versionName}"
        mAgreementTv.setOnSuperTextViewClickListener {
            openInfo("用户协议", AppPrefsUtils.getString("agreementUrl"))
        }
        mPrivacyTv.setOnSuperTextViewClickListener {
            openInfo("隐私政策", AppPrefsUtils.getString("privacyPolicyUrl"))
        }
        mUpdateRecordTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, UpdateRecordActivity::class.java))
        }
    }

    private fun openInfo(title: String, url: String) {
        val intent = Intent(this, OpenInfoActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
