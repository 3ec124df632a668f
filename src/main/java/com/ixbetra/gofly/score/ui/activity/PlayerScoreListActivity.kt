/*
 * Shows a paged list of player scores for one match item, with a header giving the item's
 * category, name and referees. The match and item ids arrive as intent extras. Each loadData call
 * asks the presenter for both the item detail and the current score page, and the presenter
 * answers through onItemDetailResult and onPlayerScoreListResult. mIsRefresh and mCurrentPage are
 * shared between the pull gestures and the result handler: a refresh resets to page 1 and replaces
 * the list, while a load-more appends to it. Tapping a row opens PlayerScoreDetailActivity with
 * that row's identifiers.
 */
package com.ixbetra.gofly.score.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.ItemDetail
import com.ixbetra.gofly.score.data.entity.PlayerScore
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.PlayerScoreListPresenter
import com.ixbetra.gofly.score.presenter.view.PlayerScoreListView
import com.ixbetra.gofly.score.ui.adapter.PlayerScoreListAdapter
import com.ixbetra.gofly.score.ui.adapter.RoundAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_player_score_list.*

class PlayerScoreListActivity : BaseMvpActivity<PlayerScoreListPresenter>(), PlayerScoreListView {
    private var mMatchId = 0L
    private var mMatchItemId = 0L
    private lateinit var mAdapter: PlayerScoreListAdapter
    // Page requested next; it advances only after a result shows that more rows remain, so a
    // load-more asks for the page after the last one received.
    private var mCurrentPage = 1
    // Starts true so the first load, before any gesture, replaces the list the way a
    // pull-to-refresh does.
    private var mIsRefresh = true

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

    // Maps the numeric result type from ItemDetail to a fixed category label for ids 1 to 9, and
    // any other value to a fallback label.
    private fun typeIdToName(typeId: Int): String {
        return when (typeId) {
            1 -> "竞时项目"
            2 -> "竞距项目"
            3 -> "航天项目"
            4 -> "室外遥控项目"
            5 -> "室内遥控项目"
            6 -> "无人机项目"
            7 -> "线操纵项目"
            8 -> "纸飞机项目"
            9 -> "模拟遥控项目"
            else -> "未知分类"
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_player_score_list
    }


    override fun initView() {
        initRefresh()
        // Retry on the error view reruns loadData with the current page and mode unchanged.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)
                ?.findViewById<TextView>(R.id.retry)
                ?.setOnClickListener { loadData() }

        // Missing extras default to 0, which is then sent to the presenter as the string "0".
        mMatchId = intent.getLongExtra("game_id", 0)
        mMatchItemId = intent.getLongExtra("game_item_id", 0)
        mPlayerScoreListRv.layoutManager = LinearLayoutManager(this)
        val lineDividerLookup = LineDividerLookup()
        val decoration = DividerItemDecoration()
        decoration.setDividerLookup(lineDividerLookup)
        mPlayerScoreListRv.addItemDecoration(decoration)
        mAdapter = PlayerScoreListAdapter().apply {
            mPlayerScoreListRv.adapter = this

            setOnItemClickListener { _, _, position ->
                val item = data[position]
                val intent = Intent(this@PlayerScoreListActivity, PlayerScoreDetailActivity::class.java)
                intent.putExtra("game_id", item.matchId)
                intent.putExtra("game_item_id", item.matchItemId)
                intent.putExtra("score_joiner_id", item.joinerId)
                intent.putExtra("score_member_id", item.memberId)
                intent.putExtra("score_joiner_type", item.joinerType)
                intent.putExtra("score_is_my_joiner", item.isMyJoiner)
                startActivity(intent)
            }
        }
    }

    override fun loadData() {
        // Both requests go out on every call, so the item header is fetched again on each
        // load-more as well.
        mPresenter.getItemDetail(mMatchId.toString(), mMatchItemId.toString())
        mPresenter.getPlayerScoreList(mCurrentPage, mMatchId.toString(), mMatchItemId.toString())
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder()
                .activityComponent(mActivityComponent)
                .scoreModule(ScoreModule())
                .build()
                .inject(this)
        // The presenter reports back through mView, so this must be set after injection supplies
        // mPresenter and before any load.
        mPresenter.mView = this
    }

    override fun onPlayerScoreListResult(result: Page<List<PlayerScore>>) {
        // Also called for load-more results, where it only stops any refresh indicator.
        mRefreshLayout.finishRefresh(0)
        //成绩列表
        val data = result.rows
        if (data.isNotEmpty()) {
            // Round columns come from the first row of the latest non-empty page and are rebuilt
            // on each such result.
            val roundAdapter = RoundAdapter(data[0].result, false)
            mRoundRv.adapter = roundAdapter
            //有数据
            with(mRefreshLayout) {
                //开启上拉加载
                setEnableLoadMore(true)
                if (mIsRefresh) {
                    mAdapter.setNewData(data)
                    mRefreshLayout.resetNoMoreData()
                } else {
                    mAdapter.addData(data)
                }
                // Example with total 25 and ten rows a page: after page 1 itemCount is 10, so
                // mCurrentPage becomes 2; after page 3 itemCount is 25 and load-more is closed.
                if (mAdapter.itemCount >= result.total) {
                    finishLoadMoreWithNoMoreData()
                } else {
                    finishLoadMore(0)
                    mCurrentPage++
                }
            }
            //显示主要内容
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            //显示空页面
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            // An empty first page shows the empty view and turns load-more off.
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty load-more page means no rows remain past those already shown.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onItemDetailResult(result: ItemDetail) {
        mTypeTv.text = "${typeIdToName(result.matchResultType)}："
        mItemTv.text = result.matchItemName
        // joinToString uses its default comma-and-space separator.
        mJudgeLeaderTv.text = result.refereeLeader.joinToString()
        mJudgeTv.text = result.referee.joinToString()
    }
}
