/*
 * Web page screen: the base web activity hosts its web view in mContainer and loads the intent's
 * "url", or an empty string when that extra is missing.
 */
package com.ixbetra.gofly.training.ui.activity

import android.view.ViewGroup
import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_online_course_play.*

/**
 * Online class player: shows one online class page ("url") under its "title".
 */
class OnLineCoursePlayActivity : BaseWebActivity() {

    override fun setLayoutId(): Int = R.layout.activity_online_course_play

    override fun getAgentWebParent(): ViewGroup = mContainer

    override fun getUrl(): String = intent.getStringExtra("url") ?: ""

    override fun initView() {
        // Without a "title" extra, the layout's header text stays.
        intent.getStringExtra("title")?.let { mHeaderBar.titleView.text = it }
        super.initView()
    }
}
