/*
 * Shows a paged list of games the signed-in user referees, and tapping a row opens that game's
 * detail screen. Pull-to-refresh resets to page 1, while load-more keeps the current page, and
 * both call loadData, which asks the presenter for that page using the user id stored in
 * preferences. The presenter answers through onGetMyJudgeListResult, which replaces or appends
 * rows depending on mIsRefresh. The page number advances only when rows remain unloaded.
 */
package com.ixbetra.gofly.game.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MyJudgeGamePresenter
import com.ixbetra.gofly.game.presenter.view.MyJudgeGameView
import com.ixbetra.gofly.game.ui.adapter.MyGameAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_judge_game.*
import org.jetbrains.anko.startActivity

class MyJudgeGameActivity : BaseMvpActivity<MyJudgeGamePresenter>(), MyJudgeGameView {

    //列表适配器
    private lateinit var mAdapter: MyGameAdapter
    // 当前页码
    private var mCurrentPage = 1
    // 是否是刷新数据
    private var mIsRefresh = true

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // Links the injected presenter back to this activity so results reach
        // onGetMyJudgeListResult.
        mPresenter.mView = this
    }

    override fun initView() {
        // 初始化刷新控件
        initRefresh()

        // 比赛列表
        mGameRv.layoutManager = LinearLayoutManager(this)
        mAdapter = MyGameAdapter()
        mGameRv.adapter = mAdapter

        // 列表点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val game = adapter.data[position] as Game
            // The detail screen receives the tapped game's id under the key "game_id".
            startActivity<GameDetailActivity>("game_id" to game.id)
        }
    }

    // 初始化刷新控件
    private fun initRefresh() {
        // 刷新数据
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            // Restarting at page 1 lets a refresh discard any paging progress.
            mCurrentPage = 1

            loadData()
        }
        // 加载更多
        mRefreshLayout.setOnLoadMoreListener {
            // The page is left unchanged here because it was already advanced after the last page
            // that left rows unloaded.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        // 获取我的裁判列表数据
        mPresenter.getMyJudgeList(AppPrefsUtils.getLong("sp_user_id"), mCurrentPage)
    }

    // 获取我的裁判列表数据结果
    override fun onGetMyJudgeListResult(result: Page<List<Game>>) {
        // 结束刷新
        mRefreshLayout.finishRefresh()

        val list = result?.rows
        // A null result, null rows or an empty page show the empty state and turn off load-more
        // on a refresh; during load-more the earlier rows stay and paging ends.
        if (result == null || list == null || list.isEmpty()) {
            if (mIsRefresh) {
                //显示无数据页面
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                // Turns off load-more so an empty list cannot trigger paging.
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            return
        }

        // Turns load-more back on in case an earlier empty refresh turned it off.
        mRefreshLayout.setEnableLoadMore(true)
        // 刷新数据
        if (mIsRefresh) {
            mAdapter.setNewData(list)

            // Clears the no-more-data state left by earlier paging so load-more works again.
            mRefreshLayout.resetNoMoreData()
        } else {
            mAdapter.addData(list)
        }

        // 判断是否加载全部数据
        if (mAdapter.itemCount >= result.total) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else { // 否则页码自增
            mRefreshLayout.finishLoadMore()
            // For example, with a total of 25 and 10 rows loaded, the next request asks for page
            // 2.
            mCurrentPage++
        }

        // 显示内容页面
        mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
    }

    override fun setLayoutId(): Int = R.layout.activity_my_judge_game
}
