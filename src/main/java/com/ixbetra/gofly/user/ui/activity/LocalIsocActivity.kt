/*
 * Lists the local ISOC entries that LocalIsocPresenter fetches and returns the one the user taps.
 * initView stores the incoming selected id, and loadData asks the presenter for the list.
 * onGetISOCResult then builds the adapter with that id and returns the tapped entry's id and name
 * with result code 3.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Isoc
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.LocalIsocPresenter
import com.ixbetra.gofly.user.presenter.view.LocalIsocView
import com.ixbetra.gofly.user.ui.adapter.LocalIsocAdapter
import kotlinx.android.synthetic.main.activity_local_isoc.*

/**
 *
 * 功能描述:本地ISOC资料
 */
class LocalIsocActivity : BaseMvpActivity<LocalIsocPresenter>(), LocalIsocView {
    private var mSelectedId: Long = 0L

    private var mAdapter: LocalIsocAdapter? = null

    override fun initView() {
        // Defaults to 0L when the caller passes no id.
        mSelectedId = intent.getLongExtra("edit_content", 0L)
    }

    override fun loadData() {
        mPresenter.getLocalISOC()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_local_isoc
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(mActivityComponent)
                .userModule(UserModule())
                .build()
                .inject(this)
        // This runs after inject has filled mPresenter, and it sets this activity as the
        // presenter's view for the list callback.
        mPresenter.mView = this
    }

    override fun onGetISOCResult(result: List<Isoc>) {
        // The layout manager and adapter are created on each result, so a repeated callback
        // replaces the list rather than adding to it.
        mLocalTypeRv.layoutManager = LinearLayoutManager(this)
        val adapter = LocalIsocAdapter(result, mSelectedId)
        mLocalTypeRv.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            val isoc = adapter.data[position] as Isoc
            val intent = Intent()
            intent.putExtra("local_isoc_id", isoc.id)
            intent.putExtra("local_isoc_name", isoc.name)
            setResult(3, intent)
            finish()
        }

        mAdapter = adapter
    }

}
