/*
 * Shows the page given by the "url" extra, or an empty address if it is absent, inside the base
 * web screen's container. The "title" extra is put into the header title.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.ViewGroup

import com.ixbetra.basiclib.ui.activity.BaseWebActivity
import com.ixbetra.gofly.R

import kotlinx.android.synthetic.main.activity_member_web.*

class MemberWebActivity : BaseWebActivity() {

    override fun getAgentWebParent(): ViewGroup = mContainer

    override fun setLayoutId(): Int = R.layout.activity_member_web

    override fun initView() {
        super.initView()
        mHeaderBar.titleView.text = intent.getStringExtra("title")
    }

    override fun getUrl(): String = intent.getStringExtra("url") ?: ""
}
