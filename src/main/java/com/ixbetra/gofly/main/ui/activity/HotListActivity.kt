/*
 * Shows a pull-to-refresh list of hot activities paged through HotListPresenter. Refresh resets
 * the page to 1 and marks the load as a refresh, while load-more keeps the page and clears the
 * flag; both then call loadData. onHotListResult replaces or appends rows depending on the flag,
 * then either advances the page or marks the end by comparing the adapter's item count with the
 * Page total.
 */
package com.ixbetra.gofly.main.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.main.data.entity.HotAct
import com.ixbetra.gofly.main.di.component.DaggerHomeComponent
import com.ixbetra.gofly.main.di.module.HomeModule
import com.ixbetra.gofly.main.presenter.HotListPresenter
import com.ixbetra.gofly.main.presenter.view.HotListView
import com.ixbetra.gofly.main.ui.adapter.HotListAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 精彩活动
 */
class HotListActivity : BaseMvpActivity<HotListPresenter>(), HotListView {

    /**
     * Assigned at the end of initView and read by onHotListResult, so initView must run before any
     * result arrives.
     */
    private lateinit var mAdapter: HotListAdapter
    /**
     * Page number requested by the next loadData; it only moves forward after a page that still
     * leaves items to load.
     */
    private var mCurrentPage = 1
    private var mIsRefresh = true

    override fun setLayoutId(): Int {
        return R.layout.activity_hot_list
    }

    override fun injectComponent() {
        DaggerHomeComponent.builder()
            .activityComponent(mActivityComponent)
            .homeModule(HomeModule())
            .build().inject(this)
        // mPresenter exists only after inject, and it needs its view before loadData runs.
        mPresenter.setMView(this)
    }

    override fun initView() {
        // 初始化下拉刷新控件
        initRefresh()

        // 给 recyclerView 添加适配器
        val adapter = HotListAdapter()

        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.adapter =adapter

        // 设置点击事件
        adapter.setOnItemClickListener { _, _, i ->
            goToNewsDetail(
                this,
                adapter.data[i].title,
                adapter.data[i].contentUrl!!,
                if (adapter.data[i].imgUrl.isNotEmpty()) adapter.data[i].imgUrl[0] else ""
            )
        }

        // 赋值
        mAdapter = adapter
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefresh() {
        // Load-more starts disabled and is enabled only when onHotListResult receives a non-empty
        // page, so the load-more listener cannot fire before the first result.
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // 禁用上拉加载
        refreshLayout.setEnableLoadMore(false)

        // 下拉刷新数据
        refreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }

        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    /**
     * 加载列表
     */
    override fun loadData() {
        mPresenter.getHotList(mCurrentPage)
    }

    /**
     * 更新活动列表
     */
    override fun onHotListResult(result: Page<List<HotAct>>) {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // 完成刷新状态
        refreshLayout.finishRefresh()

        // 是否有更多数据
        result.rows?.let {
            // Example with total 25 and pages of 10: the refresh of page 1 sets 10 items, and
            // since 10 < 25 the page becomes 2. Page 2 appends to 20 and the page becomes 3. Page
            // 3 appends to 25; since 25 >= 25, no-more-data is shown and the page stays 3.
            if (it.isNotEmpty()){
                refreshLayout.setEnableLoadMore(true)
                if (mIsRefresh){
                    mAdapter.setNewData(it)
                    // Clears an earlier no-more-data state so load-more works again after a
                    // refresh.
                    refreshLayout.resetNoMoreData()
                }else{
                    mAdapter.addData(it)
                }

                if (mAdapter.itemCount >= result.total){
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    refreshLayout.finishLoadMore()
                    mCurrentPage++
                }

                // 更新界面状态
                findViewById<MultiStateView>(R.id.mMultiStateView)
                    .setViewState(MultiStateView.ViewState.CONTENT)
            }else if (mIsRefresh){
                // 更新界面状态
                findViewById<MultiStateView>(R.id.mMultiStateView)
                    .setViewState(MultiStateView.ViewState.EMPTY)
                // 禁用上拉加载
                refreshLayout.setEnableLoadMore(false)
            }else{
                // An empty page during load-more means the list is complete, so the existing items
                // and the content state are kept.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
