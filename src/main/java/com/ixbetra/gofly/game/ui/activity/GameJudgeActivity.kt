/*
 * Lists the referees of the game given in "game_id" page by page, under a header row, with pull to
 * refresh and load more. Both gestures call loadData, which asks GameJudgePresenter for
 * mCurrentPage. onGetGameJudgeListResult then replaces or appends the rows depending on
 * mIsRefresh, and advances mCurrentPage only while rows remain. mMultiStateView switches between
 * empty and content, and the retry button on its error view repeats the request for the current
 * page.
 */
package com.ixbetra.gofly.game.ui.activity

import android.view.View
import android.widget.TextView
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Referee
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GameJudgePresenter
import com.ixbetra.gofly.game.presenter.view.GameJudgeView
import com.ixbetra.gofly.game.ui.adapter.GameRefereeAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_game_judge.*

class GameJudgeActivity : BaseMvpActivity<GameJudgePresenter>(), GameJudgeView {
    // One-based page number for the next request; a refresh resets it to 1.
    private var mCurrentPage = 1
    // It starts as true, so the first result replaces the adapter data.
    private var mIsRefresh = true
    private lateinit var mAdapter: GameRefereeAdapter
    private var mId: Long = 0

    override fun initView() {
        initRefresh()
        mId = intent.getLongExtra("game_id", 0)
        // This replaces the refresh listener set in initRefresh, so a pull resets mIsRefresh and
        // mCurrentPage here before calling loadData.
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { loadData() }
        mGameJudgeRv.adapter = GameRefereeAdapter().apply {
            val headerView = View.inflate(this@GameJudgeActivity, R.layout.layout_game_person_header, null)
            setHeaderView(headerView)
            mAdapter = this
        }
    }

    override fun setLayoutId() = R.layout.activity_game_judge

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build().inject(this)
        mPresenter.mView = this
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        //监听下拉刷新事件
        mRefreshLayout.run {
            setOnRefreshListener {
                mIsRefresh = true
                mCurrentPage = 1
                loadData()
            }

            //监听上拉加载更多事件
            setOnLoadMoreListener {
                mIsRefresh = false
                loadData()
            }
        }
    }

    override fun loadData() {
        mPresenter.getRefereeList(mId, mCurrentPage)
    }

    override fun onGetGameJudgeListResult(result: Page<List<Referee>>) {
        // This ends the pull indicator for every result, including a load more.
        mRefreshLayout.finishRefresh()
        val rows = result.rows
        // An empty page shows the empty state whether it came from a refresh or a load more.
        if (rows.isEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        } else {
            if (mIsRefresh) {
                mAdapter.setNewData(rows)
                //设置之前是否触发了没有数据加载（没有更多数据状态），设置之后可以重新触发加载更多
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rows)
            }

            // Counts the rows alone: itemCount would include the header and end one row early.
            if (mAdapter.data.size >= result.total) {
                //完成加载并标记没有更多数据
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                // For example, with a total of 25 and 10 rows per page, pages 1 and 2 leave 10 and
                // 20 rows and move on to page 3. Page 3 brings the count to 25 and stops load
                // more, leaving mCurrentPage at 3.
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }
    }
}
