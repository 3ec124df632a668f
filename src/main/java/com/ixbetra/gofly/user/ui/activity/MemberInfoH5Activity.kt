/*
 * Shows a web page whose address comes from the "url" extra inside the base web screen's
 * container. The header bar's right button opens a share dialog for that same page.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.ViewGroup

import cn.renneno.share.widget.ShareDialog

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R

import kotlinx.android.synthetic.main.activity_member_info_h5.*

class MemberInfoH5Activity : BaseWebActivity() {

    override fun getUrl(): String = intent.getStringExtra("url") ?: ""

    override fun getAgentWebParent(): ViewGroup = mContainer

    override fun setLayoutId(): Int = R.layout.activity_member_info_h5

    override fun initView() {
        super.initView()
        mHeaderBar.rightView.clickWithTrigger {
            // When no "url" extra was passed, the shared link falls back to a fixed query string,
            // while getUrl falls back to an empty string.
            ShareDialog.getInstance()
                .setUrl(intent.getStringExtra("url") ?: "?fromSourceType=")
                .setImageUrl("https://license.host.example/images/asfc.jpg")
                .setText("会员信息")
                .setTitle("会员信息")
                .show(supportFragmentManager, "ShareDialogs")
        }
    }
}
