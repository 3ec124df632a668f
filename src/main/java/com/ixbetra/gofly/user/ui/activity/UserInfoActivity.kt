/*
 * Menu screen whose two rows open the sign-up info and extension info screens. Each row starts its
 * screen with a plain startActivity, so nothing is returned to this activity and it stays open
 * beneath the one it starts.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.allen.library.SuperTextView
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_user_info.*

class UserInfoActivity : BaseActivity() {

    override fun initView() {

        mSignUpInfoTv.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener{
            override fun onClickListener(superTextView: SuperTextView) {
                startActivity(Intent(this@UserInfoActivity,SignUpInfoActivity::class.java))
            }
        })
        mExtensionInfoTv.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener{
            override fun onClickListener(superTextView: SuperTextView) {
                startActivity(Intent(this@UserInfoActivity,ExtensionInfoActivity::class.java))
            }
        })
    }


    override fun setLayoutId(): Int {
        return R.layout.activity_user_info
    }
}
