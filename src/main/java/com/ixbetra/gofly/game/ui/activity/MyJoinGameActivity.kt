/*
 * Shows the games the user has joined as a paged list with pull-to-refresh and load-more. Both
 * gestures call loadData, which asks the presenter for mCurrentPage. mIsRefresh records which
 * gesture started the request, so the result either replaces or extends the adapter data.
 * mCurrentPage goes back to 1 on refresh and moves forward only after a page arrives while more
 * rows remain. Each result or error also updates the refresh layout's footer and the multi-state
 * view.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MyJoinGamePresenter
import com.ixbetra.gofly.game.presenter.view.MyJoinGameView
import com.ixbetra.gofly.game.ui.adapter.MyGameAdapter
import com.ixbetra.gofly.user.ui.activity.ExtensionInfoActivity
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_join_game.*
import org.jetbrains.anko.startActivity

/**
 * Description:我参与的赛事列表
 */
class MyJoinGameActivity : BaseMvpActivity<MyJoinGamePresenter>(), MyJoinGameView {

    /**
     * True until a load-more starts; it decides whether the next result replaces the list or is
     * appended to it.
     */
    private var mIsRefresh = true

    /**
     * Page to request next; a failed load-more leaves it unchanged, so the next load-more asks for
     * the same page again.
     */
    private var mCurrentPage = 1

    private lateinit var mAdapter: MyGameAdapter

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        initRefresh()

        //我参与的赛事列表
        mGameRv.layoutManager = LinearLayoutManager(this)
        val adapter = MyGameAdapter()
        mGameRv.adapter = adapter
        // The clicked row is cast to Game, and its id is passed to GameDetailActivity.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val game = clickedAdapter.data[position] as Game
            startActivity<GameDetailActivity>("game_id" to game.id)
        }
        mAdapter = adapter

        // The header's right view opens ExtensionInfoActivity.
        mHeaderBar.getRightView().clickWithTrigger {
            startActivity<ExtensionInfoActivity>()
        }
    }

    private fun initRefresh() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }

        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener {
            // The page number is not changed here; it was already advanced when the previous page
            // arrived.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyGameList(mCurrentPage)
    }

    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        // A failed refresh also switches off load-more, so only a pull-down refresh, which resets
        // to page 1, can load again; a failed load-more keeps the list and only ends the footer.
        if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.ERROR
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMore()
        }
    }

    override fun onGetMyGameListResult(result: Page<List<Game>>) {
        mRefreshLayout.finishRefresh()
        // An empty first page shows the empty state and turns off further loading; an empty
        // load-more page keeps the list and ends paging.
        if (result.rows.isNullOrEmpty()) {
            if (mIsRefresh) {
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Switched back on here because an earlier error or empty result may have disabled
            // load-more.
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                // 刷新
                mAdapter.setNewData(result.rows)
                mRefreshLayout.resetNoMoreData()
            } else {
                // rows is non-empty in this branch, so the non-null assertion holds.
                mAdapter.addData(result.rows!!)
            }
            //已加载全部数据时不再上拉加载更多
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_join_game
    }

}
