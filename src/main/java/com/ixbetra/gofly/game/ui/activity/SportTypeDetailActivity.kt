/*
 * Shows one sport type's header above a paged, pull-to-refresh list of its games, and opens
 * GameDetailActivity when a game is tapped. loadData asks the injected presenter for the detail
 * and the current page, and the results come back through onGetSportTypeDetailResult and
 * onGetGameListResult. The refresh listeners set mCurrentPage and mIsRefresh, and the list
 * callback advances the page; together they decide which page is requested and whether new rows
 * replace or extend the list.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.ExpandableTextView
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.data.entity.SportType
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.Game
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.SportTypeDetailPresenter
import com.ixbetra.gofly.game.presenter.view.SportTypeDetailView
import com.ixbetra.gofly.game.ui.adapter.GameAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent

class SportTypeDetailActivity : BaseMvpActivity<SportTypeDetailPresenter>(), SportTypeDetailView {
    override fun setLayoutId(): Int {
        return R.layout.activity_sport_type_detail
    }

    override fun injectComponent() {
        DaggerGameComponent.builder()
            .activityComponent(mActivityComponent)
            .gameModule(GameModule())
            .build()
            .inject(this)
        // This must follow inject, which supplies mPresenter, and it routes the presenter's
        // results back to this activity.
        mPresenter.mView = this
    }

    private var mCurrentPage = 1
    private var mIsRefresh = true
    private var mSportTypeId = ""
    private lateinit var mExpandableTextView: ExpandableTextView
    private lateinit var mHeaderIv: ImageView
    private lateinit var mAdapter: GameAdapter

    override fun initView() {
        findViewById<ImageView>(R.id.mBackIv).setOnClickListener { finish() }
        mSportTypeId = intent.getStringExtra("sport_type_id") ?: ""
        initRefresh()

        val adapter = GameAdapter()
        findViewById<RecyclerView>(R.id.mGameRv).adapter = adapter
        val headerView = initHeaderView()

        adapter.setOnItemClickListener { adapter, _, position ->
            val game = adapter.data[position] as Game
            // Logs an analytics event labelled with the game id.
            MobclickAgent.onEvent(this, "game_detail_home", game.id.toString())
            val intent =
                Intent(this, GameDetailActivity::class.java).putExtra("game_id", game.id)
            startActivity(intent)
        }
        // Keeps the header visible alongside the empty view when the list is empty.
        adapter.setHeaderAndEmpty(true)
        adapter.setHeaderView(headerView)
        adapter.setEmptyView(
            R.layout.common_layout_state_empty,
            findViewById<RecyclerView>(R.id.mGameRv).parent as ViewGroup
        )
        mAdapter = adapter
    }

    private fun initHeaderView(): View {
        val inflater = layoutInflater
        val mGameRv = findViewById<RecyclerView>(R.id.mGameRv)
        val view =
            inflater.inflate(R.layout.layout_sport_type_detail_header, mGameRv.parent as ViewGroup, false)
        mExpandableTextView = view.findViewById(R.id.mEtv)
        mHeaderIv = view.findViewById(R.id.mHeaderIv)
        return view
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // A refresh restarts at page 1 and marks the next result to replace the list.
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener {
            // Load more keeps mCurrentPage, which onGetGameListResult has already advanced, and
            // marks the result to be appended.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        // Both requests go out on every load, including load more, so the header is fetched again
        // each time.
        mPresenter.getSportTypeDetail(mSportTypeId)
        mPresenter.getGameList(mCurrentPage, mSportTypeId, "")
    }

    override fun onGetGameListResult(result: Page<List<Game>>) {
        val mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        mRefreshLayout.finishRefresh()
        val list = result.rows
        if (list.isNotEmpty()) {
            mRefreshLayout.isEnableLoadMore = true
            if (mIsRefresh) {
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(list)
            }
            // The rows held, without the header row, are compared with the total.
            if (mAdapter.data.size >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                // For example, with a total of 25 and pages of 10, sizes 10 and 20 stay below 25
                // and move the page to 2 and then 3. After the third page the size reaches 25 and
                // load more is closed.
                mCurrentPage += 1
            }
        } else {
            // An empty result clears the list so the empty view shows, and load more stays off
            // until a later result is non-empty.
            mAdapter.setNewData(list)
            mRefreshLayout.isEnableLoadMore = false
        }
    }

    override fun onGetSportTypeDetailResult(result: SportType) {
        mExpandableTextView.text = result.description ?: ""
        mHeaderIv.load(result.coverPicture)
    }
}
