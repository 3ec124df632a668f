/*
 * Shows a pull-to-refresh, load-more list inside a multi-state view. initView finds the views in
 * the layout that onCreateView inflated, applies the margin, padding, item offsets and optional
 * grid spacing that subclasses return, then installs the adapter from onGetAdapter. Refresh resets
 * the page to 1 and sets the refresh flag, while load-more clears the flag; both call loadData.
 * Results come back through setList or setPageList, which read that flag to replace or append rows
 * and to update the load-more footer. onError stops both indicators.
 */
package com.ixbetra.componentservice.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.R
import com.ixbetra.basiclib.presenter.BasePresenter2
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment2
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.componentservice.ui.GridSpacingItemDecoration
import com.ixbetra.componentservice.ui.view.BaseListView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class CommonListMvpFragment<D, A : BaseQuickAdapter<D, *>, T : BasePresenter2>(presenterClass: Class<T>): BaseMvpFragment2<T>(presenterClass),
    BaseListView<D> {
    private lateinit var mView: View
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mMultiStateView: MultiStateView
    private lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter:A
        private set
    /**
     * Reset to 1 on refresh and advanced only by setPageList when more rows remain; read through
     * getMCurrentPage.
     */
    private var mCurrentPage = 1  //当前页面 只做为列表使用
    /**
     * True after a refresh and false after a load-more; setList and setPageList use it to choose
     * between replacing and appending rows.
     */
    private var mIsRefresh = true  //判断当前是否为刷新数据

    abstract fun onGetAdapter():A  //获取adapter

    /**
     * Each of these arrays is indexed 0 to 3 as dp values for left, top, right and bottom, so it
     * must hold at least four entries.
     */
    open fun doGetRecyclerMargin():Array<Float> = arrayOf(0f,0f,0f,0f)  //获取RecyclerView Margin 左上右下

    open fun doGetRecyclerPadding():Array<Float> = arrayOf(0f,0f,0f,0f)  //获取RecyclerView Padding 左上右下

    open fun doGetItemOffsets():Array<Float> = arrayOf(0f,0f,0f,0f) //获取Item边距 左上右下

    /**
     * initView casts the entries in order to Int, Int and Boolean, so any other element types
     * throw; null skips grid setup.
     */
    open fun doGetGridSpacing(): List<Any>? = null //获取网格布局参数 0： spanCount 1：spacing 2：includeEdge

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout attributes are not resolved against a
        // container.
        mView = inflater.inflate(setLayoutId(),null)
        return mView
    }

    fun getMCurrentPage():Int = mCurrentPage

    fun getMIsRefresh():Boolean = mIsRefresh

    override fun onError(text: String) {
        super.onError(text)
        // On error both the refresh and load-more indicators are stopped.
        mRefreshLayout.finishRefresh()
        // Passing false reports the load-more as unsuccessful instead of finishing normally.
        mRefreshLayout.finishLoadMore(false)
    }

    override fun initView() {
        mRefreshLayout = mView.findViewById(R.id.mRefreshLayout)
        mMultiStateView = mView.findViewById(R.id.mMultiStateView)
        mRecyclerView = mView.findViewById(R.id.mRecyclerView)

        //设置RecyclerView margin
        val recyclerMargin = doGetRecyclerMargin()
        // The cast requires the parent to give the RecyclerView margin-capable layout params;
        // every value is converted from dp to pixels.
        val params = mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(DimenUtils.dp2px(requireContext(),recyclerMargin[0]),DimenUtils.dp2px(requireContext(),recyclerMargin[1]),DimenUtils.dp2px(requireContext(),recyclerMargin[2]),DimenUtils.dp2px(requireContext(),recyclerMargin[3]))

        //设置RecyclerView padding
        val padding = doGetRecyclerPadding()
        mRecyclerView.setPadding(DimenUtils.dp2px(requireContext(),padding[0]),DimenUtils.dp2px(requireContext(),padding[1]),DimenUtils.dp2px(requireContext(),padding[2]),DimenUtils.dp2px(requireContext(),padding[3]))

        //设置Item间距 左 上 右 下
        val itemOffsets = doGetItemOffsets()
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets the same offsets whatever its position, converted to pixels on
                // each call.
                outRect.set(DimenUtils.dp2px(requireContext(),itemOffsets[0]),DimenUtils.dp2px(requireContext(),itemOffsets[1]),DimenUtils.dp2px(requireContext(),itemOffsets[2]),DimenUtils.dp2px(requireContext(),itemOffsets[3]))
            }
        })

        //添加网格间距
        val gridSpacing = doGetGridSpacing()
        if (gridSpacing != null) {
            val spanCount = gridSpacing[0] as Int
            val spacing = gridSpacing[1] as Int
            val includeEdge = gridSpacing[2] as Boolean
            mRecyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount,DimenUtils.dp2px(requireContext(),spacing),includeEdge))
            // Only the grid case sets a layout manager in this method, with the same span count as
            // the decoration.
            mRecyclerView.layoutManager = GridLayoutManager(requireContext(),spanCount)
        }
        mAdapter = onGetAdapter()
        // The empty view is placed in the RecyclerView's parent; setting empty data later lets the
        // adapter show it.
        mAdapter.setEmptyView(R.layout.common_layout_state_empty,mRecyclerView.parent as ViewGroup)
        mRecyclerView.adapter =  mAdapter
        initRefresh()
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            // The page goes back to 1 before loading so the first page is requested.
            mCurrentPage = 1
            loadData()
        }

        mRefreshLayout.setOnLoadMoreListener {
            // The page is not changed here; setPageList already advanced it after the previous
            // page arrived.
            mIsRefresh = false
            loadData()
        }
    }


    override fun setList(list: List<D>) {
        mRefreshLayout.finishRefresh()
        // For an unpaged list any non-empty result ends load-more with no more data, so only one
        // batch is ever shown.
        if (!list.isNullOrEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh)  {
                //刷新数据
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()  //恢复没有更多数据原始状态
            }else{
                //是添加底部
                mAdapter.addData(list)
            }
            //多状态显示内容界面
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            //没有更多数据
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            // This branch runs for a load-more too, so an empty result also replaces the adapter's
            // data and disables load-more.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            //没有数据
            mAdapter.setNewData(list)
            mRefreshLayout.setEnableLoadMore(false)
        }

    }

    override fun setPageList(page: Page<List<D>>) {
        val list = page.rows
        mRefreshLayout.finishRefresh()
        if (!list.isNullOrEmpty()) {
            //有数据
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                //刷新数据
                mAdapter.setNewData(list)
                mRefreshLayout.resetNoMoreData()  //恢复没有更多数据原始状态
            }else{
                //是添加底部
                mAdapter.addData(list)
            }

            //判断是否还有更多数据
            if (mAdapter.itemCount >= page.total) {
                //加载完成，没有更多数据
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                // Example: with total 25 and pages of 10, the second page gives itemCount 20,
                // which is below 25, so the page becomes 3; the third page reaches 25 and ends
                // with no more data.
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else {
            //没有数据
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mAdapter.setNewData(list)
            mRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Forwards directly to the RecyclerView, so it works only after initView has assigned it.
     */
    fun addRecyclerViewScrollListener(listener: RecyclerView.OnScrollListener) {
        mRecyclerView.addOnScrollListener(listener)
    }

    /**
     * Only toggles pull-to-refresh; load-more is controlled separately by setList and setPageList.
     */
    fun enableRefresh(enable: Boolean) {
        mRefreshLayout.setEnableRefresh(enable)
    }


}
