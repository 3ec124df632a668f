/*
 * Reuses MemberInfoActivity, naming the licence number and licence validity rows as this contest's
 * own rows.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.View
import kotlinx.android.synthetic.main.activity_member_info.*

/**
 * 队员信息（直升机）：驾驶证号与有效期
 */
class MemberInfoHelicopterActivity : MemberInfoActivity() {

    override fun contestRows(): List<View> = listOf(mLicenseNoTv, mLicenseTimeTv)
}
