/*
 * Shows a fixed layout and does no setup of its own, since initView is empty.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

class MemberNoticeActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_member_notice

    override fun initView() {

    }
}
