/*
 * Shows a paged list of the workers for one game and role, with pull-to-refresh and load-more.
 * onCreate reads the game id and role, onViewCreated sets up the list and listeners, and then page
 * 1 is requested through the presenter. mCurrentPage and mIsRefresh are shared between the
 * listeners and onWorkPersonListResult. A refresh goes back to page 1 and replaces the rows, while
 * a load more appends them. The page number only moves forward while the list holds fewer rows
 * than the total the server reports.
 */
package com.ixbetra.gofly.game.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameWorker
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.WorkPersonPresenter
import com.ixbetra.gofly.game.presenter.view.WorkPersonView
import com.ixbetra.gofly.game.ui.adapter.WorkPersonAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 包路径：com.ixbetra.gofly.game.ui.fragment
 * 描述：工作人员列表
 */
class WorkPersonFragment : BaseMvpFragment<WorkPersonPresenter>(), WorkPersonView {

    companion object {
        /**
         * The role is stored as an Int under the same key name that the entrants screen uses for
         * its string type.
         */
        fun newInstance(id: Long, type: Int) : WorkPersonFragment{
            val fragment = WorkPersonFragment()
            val arg = Bundle()
            arg.putLong("game_id", id)
            arg.putInt("game_person_type", type)
            fragment.arguments = arg
            return fragment
        }
    }

    private lateinit var mAdapter: WorkPersonAdapter
    private var mId: Long = 0
    /**
     * -1 is used only when the arguments are null; a Bundle without the key gives 0 from getInt.
     */
    private var mRole: Int = -1
    private var mCurrentPage = 1
    /**
     * Tells the result method whether to replace the rows or append them, and whether an empty
     * reply means an empty screen or the end of paging.
     */
    private var mIsRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mId = arguments?.getLong("game_id") ?: 0
        mRole = arguments?.getInt("game_person_type") ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_work_person,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initRefresh runs after initView, so its refresh listener, which also resets paging,
        // replaces the one initView sets.
        initRefresh()
        loadData()
    }

    /**
     * 初始化刷新与加载更多
     */
    private fun initRefresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mIsRefresh = true
                    // Going back to page 1 together with the refresh flag makes the next result
                    // replace the list instead of adding to it.
                    mCurrentPage = 1
                    loadData()
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // mCurrentPage is not changed here; it was already moved forward by the last
                    // result that still had rows remaining.
                    mIsRefresh = false
                    loadData()
                }
            })
    }

    /**
     * 初始化视图
     */
    private fun initView(){
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData()
                }
            })
        val emptyView = requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
            .getView(MultiStateView.ViewState.ERROR)
        emptyView?.let {
            val retryBtn = emptyView.findViewById<TextView>(R.id.retry)
            retryBtn?.let {
                retryBtn.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        loadData()
                    }
                })
            }
        }
        // The adapter starts empty; rows arrive only through onWorkPersonListResult.
        val adapter = WorkPersonAdapter()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.mGamePersonRv)
        recyclerView.adapter = adapter
        mAdapter = adapter
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent)
            .gameModule(GameModule()).build().inject(this)
        // Registers this fragment as the presenter's view after inject has filled mPresenter, so
        // getWorkPerson results come back here.
        mPresenter.setMView(this)
    }

    /**
     * 加载数据
     */
    private fun loadData(){
        // The game id is sent as a string, and the page is whatever the last result or refresh
        // left in mCurrentPage.
        mPresenter.getWorkPerson(mRole, mId.toString(), mCurrentPage)
    }

    override fun onWorkPersonListResult(result: Page<List<GameWorker>>) {
        // Only the refresh indicator is stopped here; the load more indicator is stopped further
        // down.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        val rows = result.rows
        if(rows.isNotEmpty()){
            if(mIsRefresh){
                mAdapter.setNewData(rows)
                // After a refresh, load-more is turned back on in case an earlier page had ended
                // paging.
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).resetNoMoreData()
            }else{
                mAdapter.addData(rows)
            }
            // For example, with a total of 25 and 10 rows per page, the counts go 10, 20, then 25;
            // the first two calls move to pages 2 and 3, and the third ends paging.
            if(mAdapter.itemCount >= result.total){
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
                mCurrentPage ++
            }
            requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                .viewState = MultiStateView.ViewState.CONTENT
        }else{
            // An empty refresh shows the EMPTY state; an empty load more keeps the list and ends
            // paging.
            if(mIsRefresh){
                requireView().findViewById<MultiStateView>(R.id.mMultiStateView)
                    .viewState = MultiStateView.ViewState.EMPTY
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
            }
        }
    }

}
