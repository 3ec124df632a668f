/*
 * Lists the user's training sources with pull-to-refresh and opens CourseSourceActivity for a
 * tapped entry. loadData asks the presenter for the list, which answers through
 * onMyTrainingSourceResult; that callback fills the adapter and chooses the content or empty
 * state. mAdapter is assigned at the end of initView, so a result arriving earlier would hit an
 * uninitialised lateinit field.
 */
package com.ixbetra.gofly.training.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingSource
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.MyTrainingSourcePresenter
import com.ixbetra.gofly.training.presenter.view.MyTrainingSourceView
import com.ixbetra.gofly.training.ui.adapter.MyTrainingSourceAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_training_source.*

class MyTrainingSourceActivity : BaseMvpActivity<MyTrainingSourcePresenter>(), MyTrainingSourceView {

    private lateinit var mAdapter: MyTrainingSourceAdapter

    override fun setLayoutId(): Int = R.layout.activity_my_training_source

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
                .activityComponent(mActivityComponent)
                .trainingModule(TrainingModule())
                .build()
                .inject(this)
        // This is set only after inject, because mPresenter has no value until then.
        mPresenter.mView = this
    }

    override fun initView() {
        initRefresh()
        val adapter = MyTrainingSourceAdapter()
        mMyTrainingSourceRv.adapter = adapter
        // The item is read from the adapter's own data at the tapped position, so it is the entry
        // currently shown. The cast assumes every entry is a TrainingSource.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as TrainingSource
            val intent = Intent(this@MyTrainingSourceActivity, CourseSourceActivity::class.java)
            // The id is sent as a String under "course_id", and kindName is sent as the course
            // title.
            intent.putExtra("course_id", item.id.toString())
            intent.putExtra("course_title", item.kindName)
            startActivity(intent)
        }
        mAdapter = adapter
    }

    override fun loadData() {
        mPresenter.getMyTrainingSourceList()
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onMyTrainingSourceResult(result: List<TrainingSource>) {
        mRefreshLayout.finishRefresh()
        // An empty list leaves earlier items in the adapter, hidden behind the EMPTY view.
        if (!result.isNullOrEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

}
