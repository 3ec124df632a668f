/*
 * Base activity for list screens that wires a toolbar, a SmartRefreshLayout, a MultiStateView and
 * a RecyclerView found by fixed ids, then fills the RecyclerView through an adapter the subclass
 * supplies. Subclasses shape the list through the doGet hooks, giving margins, padding, item
 * offsets and an optional grid, all in dp. Pull-to-refresh and load-more set mIsRefresh and
 * mCurrentPage and then call loadData. The presenter answers through setPageList or setList, which
 * replace or append rows depending on mIsRefresh. initView must run before any other member is
 * used, because it assigns the lateinit fields.
 */
package com.ixbetra.componentservice.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.presenter.BasePresenter2
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity2
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.componentservice.R
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.ui.GridSpacingItemDecoration
import com.ixbetra.componentservice.ui.view.BaseListView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * @Description     列表界面基类
 */
abstract class CommonListMvpActivity<D, A : BaseQuickAdapter<D, *>, T : BasePresenter2>(
    presenterClass: Class<T>
) : BaseMvpActivity2<T>(presenterClass),
    BaseListView<D> {

    // 标题栏
    var mToolbar: Toolbar? = null
        private set
    var mHeaderBar: HeaderBar? = null
        private set

    // 刷新控件
    private lateinit var mRefreshLayout: SmartRefreshLayout

    // 多状态控件
    private lateinit var mMultiStateView: MultiStateView

    // recyclerView
    private lateinit var mRecyclerView: RecyclerView

    // adapter
    lateinit var mAdapter: A
        private set

    // 当前页码，从1开始
    var mCurrentPage = 1
        private set
    /**
     * This is true while the pending request is a pull-to-refresh and false for a load-more;
     * setPageList and setList read it to choose between replacing the adapter data and appending
     * to it.
     */
    private var mIsRefresh = true

    override fun initView() {
        mToolbar = findViewById(R.id.mToolbar)
        mHeaderBar = findViewById(R.id.mHeaderBar)
        // 沉浸式状态栏
        mToolbar?.let {
            ImmersionBar.with(this).titleBar(it).statusBarDarkFont(true)
        }

        mRefreshLayout = findViewById(R.id.mRefreshLayout)
        mMultiStateView = findViewById(R.id.mMultiStateView)

        // The margin step below casts layoutParams to MarginLayoutParams, so it throws if the
        // parent gives other params. Each doGet array must hold at least four values in left, top,
        // right, bottom order, or indexing throws.
        mRecyclerView = findViewById(R.id.mRecyclerView)
        // 设置RecyclerView的margin
        doGetRecyclerMargin().apply {
            (mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                DimenUtils.dp2px(this@CommonListMvpActivity, this[0]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[1]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[2]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[3])
            )
        }
        // 设置RecyclerView的padding
        doGetRecyclerPadding().apply {
            mRecyclerView.setPadding(
                DimenUtils.dp2px(this@CommonListMvpActivity, this[0]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[1]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[2]),
                DimenUtils.dp2px(this@CommonListMvpActivity, this[3])
            )
        }
        // 设置RecyclerView的item偏移量
        doGetItemOffsets().apply {
            // Every item gets the same offsets, converted from dp on each call. For example,
            // arrayOf(0F, 8F, 0F, 8F) puts 8dp above and below each item, which gives 16dp between
            // neighbours in a vertical list.
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(
                        DimenUtils.dp2px(this@CommonListMvpActivity, this@apply[0]),
                        DimenUtils.dp2px(this@CommonListMvpActivity, this@apply[1]),
                        DimenUtils.dp2px(this@CommonListMvpActivity, this@apply[2]),
                        DimenUtils.dp2px(this@CommonListMvpActivity, this@apply[3])
                    )
                }
            })
        }
        // 设置表格分割线
        doGetGridSpacing()?.apply {
            // The list must hold an Int, an Int and a Boolean in that order, or these casts throw
            // ClassCastException; for example, listOf(3, 10, true) gives three columns with 10dp
            // spacing that includes the edges.
            val spanCount = get(0) as Int
            val spacing = get(1) as Int
            val includeEdge = get(2) as Boolean
            mRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    DimenUtils.dp2px(this@CommonListMvpActivity, spacing.toFloat()),
                    includeEdge
                )
            )
            // The same spanCount feeds both the decoration and the GridLayoutManager, so spacing
            // is computed for the actual column count; this replaces any layout manager set
            // before.
            mRecyclerView.layoutManager = GridLayoutManager(this@CommonListMvpActivity, spanCount)
        }

        mAdapter = onGetAdapter()
        // The empty view is inflated into the RecyclerView's parent, which must be a ViewGroup for
        // this cast.
        mAdapter.setEmptyView(R.layout.common_layout_state_empty, mRecyclerView.parent as ViewGroup)
        mRecyclerView.adapter = mAdapter

        // The listeners are installed last, so a refresh can only reach setPageList or setList
        // once mAdapter exists.
        initRefresh()
    }

    // RecyclerView添加滚动监听
    fun addRecyclerViewScrollListener(listener: RecyclerView.OnScrollListener) {
        mRecyclerView.addOnScrollListener(listener)
    }

    override fun onError(text: String) {
        super.onError(text)
        // Both the refresh and load-more indicators are stopped here, so a failed request can be
        // made again.
        mRefreshLayout.finishRefresh()
        // Passing false reports the load-more as failed; mCurrentPage only advances on success, so
        // a retry requests the same page again.
        mRefreshLayout.finishLoadMore(false)
    }

    /**
     * Example with total 25 and pages of 10: the refresh shows 10 (10 < 25), then mCurrentPage
     * goes to 2; the next load gives 20 and page 3; the next gives 25 ≥ 25, so no more data is
     * signalled and the page stays 3.
     */
    override fun setPageList(page: Page<List<D>>) {
        val rows = page.rows
        mRefreshLayout.finishRefresh()
        if (rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(rows)
                // A refresh clears any earlier no-more-data state so load-more can fire again.
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rows)
            }
            if (mAdapter.itemCount >= page.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // Empty rows show the empty state and replace the adapter contents with the empty
            // list, for a refresh or a load-more alike, and keep load-more off until a later
            // non-empty response.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mAdapter.setNewData(rows)
            mRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * This handles unpaged results: a non-empty list is treated as complete, so load-more ends
     * with no more data at once and mCurrentPage is never changed.
     */
    override fun setList(list: List<out D>) {
        mRefreshLayout.finishRefresh()
        if (list.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(list)
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mAdapter.setNewData(list)
            mRefreshLayout.setEnableLoadMore(false)
        }
    }

    fun enableRefresh(enable: Boolean) {
        mRefreshLayout.setEnableRefresh(enable)
    }

    /**
     * 获取适配器，adapter注入
     *
     * @return A
     */
    abstract fun onGetAdapter(): A

    /**
     * RecyclerView的margin，left、top、right、bottom
     *
     * @return Array<Float>
     */
    open fun doGetRecyclerMargin(): Array<Float> = arrayOf(0F, 0F, 0F, 0F)

    /**
     * RecyclerView的padding，left、top、right、bottom
     *
     * @return Array<Float>
     */
    open fun doGetRecyclerPadding(): Array<Float> = arrayOf(0F, 0F, 0F, 0F)

    /**
     * RecyclerView的item偏移量，left、top、right、bottom
     *
     * @return Array<Float>
     */
    open fun doGetItemOffsets(): Array<Float> = arrayOf(0F, 0F, 0F, 0F)

    /**
     * RecyclerView的表格分割线设置，spanCount间距分割
     *
     * @return List<Any>? 横向列数，item间距，是否包含边缘：spanCount、spacing、includeEdge
     */
    open fun doGetGridSpacing(): List<Any>? = null

    // 请求页码设置
    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                // The page resets before loadData so the request reads page 1.
                mCurrentPage = 1

                loadData()
            }
        })
        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mCurrentPage is left as setPageList advanced it, so loadData asks for the next
                // page.
                mIsRefresh = false

                loadData()
            }
        })
    }

}
