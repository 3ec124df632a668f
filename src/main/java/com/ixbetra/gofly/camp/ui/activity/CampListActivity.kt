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
        // The fragment is added only when fl_container holds none, so a restored one is kept
        // in fl_container.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            val fragment = CampActivityFragment.newInstance(campId)
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_camp_list
    }

}
