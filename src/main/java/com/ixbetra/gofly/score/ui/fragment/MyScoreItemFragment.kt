/*
 * Shows a paged, pull-to-refresh list of score items for one match, filtered by a finished flag
 * passed in through the fragment arguments. After injection links the presenter to this view,
 * onViewCreated sets up the list and the refresh listeners and sends the first request. Each
 * request passes the current page, match id and flag to the presenter, which answers through
 * onMyScoreItemListResult or onError. mIsRefresh records which kind of request is in flight, so a
 * result either replaces or appends rows, and mCurrentPage moves forward only while more rows
 * remain.
 */
package com.ixbetra.gofly.score.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.startActivity
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.MyScoreItemPresenter
import com.ixbetra.gofly.score.presenter.view.MyScoreItemView
import com.ixbetra.gofly.score.ui.activity.PlayerScoreListActivity
import com.ixbetra.gofly.score.ui.adapter.ScoreItemListAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_my_score_item.*

class MyScoreItemFragment : BaseMvpFragment<MyScoreItemPresenter>(), MyScoreItemView {

    private lateinit var mAdapter: ScoreItemListAdapter
    // Only the value 1 makes rows clickable; the same value is also given to the adapter and sent
    // with every request.
    private var mIsFinish = 0
    private var mMatchId: Long = 0L
    // One-based page for the next request: reset to 1 on refresh and raised by one after each page
    // that leaves rows still to load.
    private var mCurrentPage = 1
    // Starts true so the first load acts as a refresh, replacing the data and showing the empty or
    // error state.
    private var mIsRefresh = true


    companion object {
        fun newInstance(isFinish: Int, matchId: Long): MyScoreItemFragment {
            val bundle = Bundle()
            // These keys must match the ones read back in onCreate.
            bundle.putInt("is_finish", isFinish)
            bundle.putLong("game_id", matchId)
            return MyScoreItemFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder()
                .activityComponent(mActivityComponent)
                .scoreModule(ScoreModule())
                .build()
                .inject(this)
        // The view must be set before loadData first runs in onViewCreated, or results would have
        // nowhere to go.
        mPresenter.setMView(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both values at 0.
        mIsFinish = arguments?.getInt("is_finish") ?: 0
        mMatchId = arguments?.getLong("game_id") ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_score_item , null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRefresh()
        mMultiStateView
                .getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                    loadData()
                }
        loadData()
    }

    private fun initView() {
        mScoreItemRv.layoutManager = LinearLayoutManager(requireActivity())
        val decoration = DividerItemDecoration()
        decoration.setDividerLookup(LineDividerLookup())
        mScoreItemRv.addItemDecoration(decoration)
        val adapter = ScoreItemListAdapter( mIsFinish )
        mScoreItemRv.adapter = adapter
        // Only finished games open the player score list
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            if(mIsFinish == 1) {
                // The cast relies on the adapter holding only SimpleGame rows.
                val item = baseQuickAdapter.data[position] as SimpleGame
                startActivity<PlayerScoreListActivity>("game_id" to item.matchId , "game_item_id" to item.matchItemId)
            }
        }
        mAdapter = adapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            // The page is reset before loadData so the request asks for page 1.
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page is left unchanged here because the previous result already advanced it.
            mIsRefresh = false
            loadData()
        }
    }

    private fun loadData() {
        mPresenter.getMyScoreItem(mCurrentPage , mMatchId , mIsFinish)
    }

    override fun onMyScoreItemListResult(result: Page<List<SimpleGame>>) {
        // This runs for load-more results too; a refresh indicator that is not running is simply
        // finished.
        mRefreshLayout.finishRefresh(0)
        if(result.rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(result.rows)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(result.rows)
            }
            // With a total of 25 and pages of 10, the first page gives 10 < 25, so the page
            // becomes 2; after the third page 25 >= 25 and loading stops.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore(0)
                mCurrentPage += 1
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty page during load-more means the end of the list has been reached.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        // A failed refresh switches the whole view to the error state; a failed load-more keeps
        // the list and only finishes the load-more indicator.
        if (mIsRefresh) {
            mRefreshLayout.finishRefresh(0)
            mMultiStateView.viewState = MultiStateView.ViewState.ERROR
        } else {
            mRefreshLayout.finishLoadMore(0)
        }
    }
}
