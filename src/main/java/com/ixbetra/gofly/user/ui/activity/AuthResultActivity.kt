/*
 * Shows the outcome of a submitted real-name verification; its one action is the finish button,
 * which closes this screen and nothing more.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_auth_result.*

/**
 * 实名认证提交结果
 */
class AuthResultActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_auth_result

    override fun initView() {
        mFinishBtn.clickWithTrigger { finish() }
    }
}
