/*
 * Shows a paged list of past games, filtered by the sport type and organisation ids taken from the
 * launching intent, and opens the game's detail screen on tap. Pull-to-refresh resets to page 1
 * and replaces the list, while load-more requests the current page and appends it. The listeners
 * set mCurrentPage and mIsRefresh before calling loadData. The result callback reads mIsRefresh
 * and advances mCurrentPage only when rows remain outstanding.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.HistoryGamePresenter
import com.ixbetra.gofly.game.presenter.view.HistoryGameView
import com.ixbetra.gofly.game.ui.adapter.GameAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_history_game.*
import org.jetbrains.anko.startActivity

/**
 * 历史赛事列表
 */
class HistoryGameActivity : BaseMvpActivity<HistoryGamePresenter>(), HistoryGameView {

    /**
     * Page sent with the next request; starts at 1 and is reset to 1 by each refresh.
     */
    private var mCurrentPage = 1

    private lateinit var mAdapter: GameAdapter
    /**
     * True while the pending request is a refresh, so its rows replace the list instead of being
     * appended.
     */
    private var mIsRefresh = true

    override fun setLayoutId() = R.layout.activity_history_game

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent).gameModule(GameModule()).build().inject(this)
        // The presenter's view is set here, before any request, so results can reach this
        // activity.
        mPresenter.mView = this
    }

    override fun initView() {
        initRefresh()

        mGameRV.layoutManager = LinearLayoutManager(this@HistoryGameActivity)
        mAdapter = GameAdapter().apply {
            mGameRV.adapter = this
            setOnItemClickListener { adapter, _, position ->
                val game = adapter.data[position] as Game
                startActivity<GameDetailActivity>("game_id" to game.id)
            }
        }
    }

    private fun initRefresh() {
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
        // A missing extra is sent as an empty string.
        mPresenter.getHistoryGameList(mCurrentPage, intent.getStringExtra("sport_type_id") ?: "",
                intent.getStringExtra("game_org_id") ?: "")
    }

    override fun onGetHistoryGameListResult(result: Page<List<Game>>) {
        mRefreshLayout.finishRefresh()

        val list = result.rows
        if (list.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)

            if (mIsRefresh) {
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(list)
            }

            // For example, if pages of 10, 10 and 5 rows arrive with a total of 25, itemCount
            // reaches 25 on the third page, so load-more ends with no more data.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                // The page advances only after a page that leaves rows outstanding.
                mCurrentPage++
            }

            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            // An empty first page switches to the empty view and turns load-more off.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty page after the first keeps the shown rows and only marks that no more data
            // exists.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
