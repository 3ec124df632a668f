package com.ixbetra.gofly.training.ui.activity

import com.ixbetra.basiclib.ext.addFragment
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.ui.fragment.OnlineCourseFragment

class OnlineCourseActivity : BaseActivity() {
    override fun setLayoutId(): Int {
       return R.layout.activity_online_course
    }

    override fun initView() {
        // The "onlineCourse" argument is what OnlineCourseFragment receives through newInstance;
        // the layout must contain R.id.mContainer. A fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.mContainer) == null) {
            addFragment(this, OnlineCourseFragment.newInstance("onlineCourse"), R.id.mContainer)
        }
    }
}
