/*
 * Shows a license page in a web view placed inside mContainer, with the page address taken from
 * the "url" extra. Tapping the header bar's right view opens a share dialog with a fixed title,
 * text and image.
 */
package com.ixbetra.gofly.license.ui.activity

import android.view.ViewGroup
import cn.renneno.share.widget.ShareDialog
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_license_info_h5.*

class LicenseInfoH5Activity : BaseWebActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_license_info_h5
    }

    override fun getAgentWebParent(): ViewGroup = mContainer

    override fun initView() {
        super.initView()
        mHeaderBar.rightView.clickWithTrigger {
            ShareDialog.getInstance()
                    .setUrl(intent.getStringExtra("url") ?: "?fromSourceType=")
                    .setImageUrl("https://license.app.example/images/asfc.jpg")
                    .setText("航空运动飞行员执照")
                    .setTitle("航空运动飞行员执照")
                    .show(supportFragmentManager, "ShareDialogs")
        }
    }

    override fun getUrl(): String {
        // Returns an empty string when the "url" extra is missing.
        return intent.getStringExtra("url") ?: ""
    }
}
