/*
 * Shows the confirmation after a payment application; the back button only finishes this screen,
 * returning past the already closed form.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_pay_apply_success.*

class PayApplySuccessActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_pay_apply_success
    }

    override fun initView() {
        mBackBtn.clickWithTrigger {
            finish()
        }
    }

}
