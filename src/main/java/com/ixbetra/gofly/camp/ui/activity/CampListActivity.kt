package com.ixbetra.gofly.camp.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.ui.fragment.CampActivityFragment

/**
 * 活动列表页面容器类
 */
class CampListActivity : BaseActivity() {

    override fun initView() {
        // A missing camp_id extra is passed on as an empty string.
        val campId = intent.getStringExtra("camp_id") ?: ""
        val fragment = CampActivityFragment.newInstance(campId)
        // The fragment is added on every initView call, so each call stacks another fragment in
        // fl_container.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_camp_list
    }

}
