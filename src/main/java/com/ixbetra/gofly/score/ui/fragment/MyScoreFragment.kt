/*
 * Shows a paged list of SimpleGame matches, fetched from MyScorePresenter with the current page
 * and the is_history flag, and opens MyScoreItemActivity when a row is tapped. Pull-to-refresh
 * restarts at page 1 and replaces the rows, while load-more appends the next page. The mIsRefresh
 * flag chooses between these two modes and also decides how empty pages and errors are shown.
 * injectComponent links the presenter to this fragment, so the results arrive in
 * onMyScoreListResult or onError. Those callbacks switch the MultiStateView between content, empty
 * and error, and end the refresh or load-more footer.
 */
package com.ixbetra.gofly.score.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.SimpleGame
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.MyScorePresenter
import com.ixbetra.gofly.score.presenter.view.MyScoreView
import com.ixbetra.gofly.score.ui.activity.MyScoreItemActivity
import com.ixbetra.gofly.score.ui.adapter.ScoreListAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MyScoreFragment : BaseMvpFragment<MyScorePresenter>(), MyScoreView  {

    /**
     * Assigned in initView. The result callbacks use it, so initView must run before any data
     * arrives.
     */
    private lateinit var mAdapter: ScoreListAdapter
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is advanced only after a
     * non-empty page leaves rows still to load.
     */
    private var mCurrentPage = 1
    /**
     * True on the first load and after a pull-to-refresh, and set false by load-more. The retry
     * button reuses whatever value it currently holds.
     */
    private var mIsRefresh = true
    private var mIsHistory = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or if the is_history key is missing, mIsHistory stays 0.
        arguments?.let {
            mIsHistory = it.getInt("is_history")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_score, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and the adapter are set up before the first loadData, so results always have an
        // adapter to fill.
        initView()
        initRefresh()
        // The retry button inside the ERROR state reloads the same page in the current mode.
        requireView().findViewById<MultiStateView>(R.id.mMultiStateView).getView(MultiStateView.ViewState.ERROR)?.
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
                loadData()
            }
        loadData()
    }

    private fun initView() {

        requireView().findViewById<RecyclerView>(R.id.mScoreRv).layoutManager = LinearLayoutManager(requireActivity())
        val dividerItemDecoration = DividerItemDecoration()
        dividerItemDecoration.setDividerLookup(LineDividerLookup())
        requireView().findViewById<RecyclerView>(R.id.mScoreRv).addItemDecoration(dividerItemDecoration)

        val scoreListAdapter = ScoreListAdapter()
        requireView().findViewById<RecyclerView>(R.id.mScoreRv).adapter = scoreListAdapter
        // Casts the clicked row to SimpleGame and passes its matchId and the same history flag to
        // the detail screen.
        scoreListAdapter.setOnItemClickListener { adapter, _, position ->
            val simpleGame = adapter.data[position] as SimpleGame
            // The detail screen is skipped if the fragment is no longer attached to an activity.
            activity?.let {
                val intent = Intent(it, MyScoreItemActivity::class.java)
                intent.putExtra("game_id", simpleGame.matchId)
                intent.putExtra("is_history", mIsHistory)
                startActivity(intent)
            }}
        mAdapter = scoreListAdapter
    }

    private fun initRefresh() {

        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // Refresh restarts at page 1 so that the result replaces the list instead of appending
            // to it.
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener {
            // mCurrentPage is left as it is because it already points past the last loaded page.
            mIsRefresh = false
            loadData()
        }
    }

    /**
     * 请求数据
     */
    private fun loadData() {
        // The response comes back through onMyScoreListResult or onError.
        mPresenter.getMyScoreMatchList(mCurrentPage, mIsHistory)
    }

    override fun injectComponent() {

        DaggerScoreComponent.builder().activityComponent(mActivityComponent)
            .scoreModule(ScoreModule())
            .build().inject(this)
        // Gives the presenter this fragment as its view so that its callbacks reach here.
        mPresenter.mView = this
    }

    override fun onMyScoreListResult(result: Page<List<SimpleGame>>) {
        // The refresh header is ended whatever the mode, before the page is handled.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(0)
        val datas = result.rows
        if (datas.isNotEmpty()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
            if (mIsRefresh){
                // setNewData replaces the old rows. resetNoMoreData re-enables the load-more
                // footer after an earlier end of paging.
                mAdapter.setNewData(datas)
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).resetNoMoreData()
            } else {
                mAdapter.addData(datas)
            }
            // For example, with total 25 and pages of 10 rows, itemCount is 20 after page 2, so
            // page 3 is requested next. At 25 rows, paging stops.
            if (mAdapter.itemCount >= result.total) {
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(0)
                // The page number only advances here, so after a failure the next load-more asks
                // for the same page again.
                mCurrentPage++
            }

            requireView().findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            // An empty first page shows EMPTY; an empty load-more page keeps the rows and ends
            // paging.
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.EMPTY
            // Load-more is turned off so that an empty list cannot be paged.
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    override fun onError(text: String) {
        super.onError(text)

        // A failed refresh shows ERROR; a failed load-more keeps the rows and only ends the footer.
        if (mIsRefresh) {
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(0)
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.ERROR
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(0)
        }
    }

    companion object {

        /**
         * Stores isHistory under is_history in the arguments, where onCreate reads it back.
         */
        fun newInstance(isHistory: Int): MyScoreFragment {
            val args = Bundle()
            args.putInt("is_history", isHistory)
            val fragment = MyScoreFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
