/*
 * Shows a pull-to-refresh, paged list of TrainingAct items and opens a detail page when one is
 * tapped. injectComponent wires the presenter to this view. initView builds the adapter and the
 * refresh listeners. loadData asks the presenter for page mCurrentPage, and onGetDiscountResult
 * merges the rows that come back. mIsRefresh and mCurrentPage are shared between the listeners and
 * that callback: a refresh goes back to page 1 and replaces the data, a load-more appends, and the
 * page number moves on only while items remain.
 */
package com.ixbetra.gofly.training.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.training.data.entity.TrainingAct
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.TrainingActPresenter
import com.ixbetra.gofly.training.presenter.view.TrainingActView
import com.ixbetra.gofly.training.ui.adapter.TrainingActAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_training_act.*

class TrainingActActivity : BaseMvpActivity<TrainingActPresenter>(), TrainingActView {

    override fun setLayoutId() = R.layout.activity_training_act

    override fun injectComponent() {
        DaggerTrainingComponent
                .builder()
                .activityComponent(mActivityComponent)
                .trainingModule(TrainingModule())
                .build()
                .inject(this)
        // The presenter needs this view before any loadData call, because results come back
        // through onGetDiscountResult.
        mPresenter.setMView(this)
    }

    override fun initView() {
        initRefresh()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TrainingActAdapter()
        mRecyclerView.adapter = adapter
        // A tapped item must have title and contentUrl set, since both are asserted non-null; the
        // first image URL goes along as the cover, or an empty string when the list is null or
        // empty.
        adapter.setOnItemClickListener { _, _, position ->
            val title = adapter.data[position].title!!
            val url = adapter.data[position].contentUrl!!
            goToNewsDetail(this, title, url, if (adapter.data[position].imgUrl.isNullOrEmpty()) "" else adapter.data[position].imgUrl[0])
        }

        mAdapter = adapter
    }

    private lateinit var mAdapter: TrainingActAdapter
    private var mCurrentPage = 1
    private var mIsRefresh = true

    private fun initRefresh() {
        // Load-more stays off until a non-empty page arrives, so an empty list can never start
        // paging.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getDiscountList(mCurrentPage)
    }

    override fun onGetDiscountResult(result: Page<List<TrainingAct>>) {
        mRefreshLayout.finishRefresh()
        when {
            !result.rows.isNullOrEmpty() -> {
                mRefreshLayout.setEnableLoadMore(true)
                if (mIsRefresh) {
                    mAdapter.setNewData(result.rows)
                    // Clears any earlier no-more-data state, so paging works again after a
                    // refresh.
                    mRefreshLayout.resetNoMoreData()
                } else {
                    mAdapter.addData(result.rows)
                }
                // With a total of 25 and pages of 10, itemCount is 20 after page 2, so the next
                // page becomes 3; after page 3 it is 25, which is at least 25, so paging ends
                // without an increment.
                if (mAdapter.itemCount >= result.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRefreshLayout.finishLoadMore()
                    mCurrentPage++
                }
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            }
            mIsRefresh -> {
                // An empty first page shows the empty state; an empty load-more page keeps the
                // listed content and ends paging.
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                mRefreshLayout.setEnableLoadMore(false)
            }
            else -> mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
