/*
 * Screen that only sets its layout; initView is empty, so nothing is loaded or bound.
 */
package com.ixbetra.gofly.license.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R

class StudentInfoActivity : BaseActivity() {

    override fun setLayoutId() = R.layout.activity_student_info

    override fun initView() {

    }


}
