/*
 * Shows a paged, pull-to-refresh list of news for one of four categories, chosen by the id passed
 * through newInstance. Loads go through the injected presenter, whose results come back through
 * onGetNewsListResult or onError. mIsRefresh and mCurrentPage are shared by the refresh and
 * load-more listeners and those callbacks: they decide whether rows replace or extend the list and
 * which page is asked for next. initView must run before the first load because the adapter is
 * created there.
 */
package com.ixbetra.gofly.news.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.goToNewsDetail
import com.ixbetra.gofly.R
import com.ixbetra.gofly.news.data.entity.News
import com.ixbetra.gofly.news.di.component.DaggerNewsComponent
import com.ixbetra.gofly.news.di.module.NewsModule
import com.ixbetra.gofly.news.presenter.NewsListPresenter
import com.ixbetra.gofly.news.presenter.view.NewsListView
import com.ixbetra.gofly.news.ui.adapter.NewsAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_news_list.*

class NewsListFragment : BaseMvpFragment<NewsListPresenter>(), NewsListView {

    // Stays -1 unless arguments exist; neither -1 nor an absent key (read as 0) matches a
    // category, so nothing loads.
    private var mNewsTypeId = -1
    private var mTitle = ""

    private lateinit var mAdapter: NewsAdapter
    // True when the pending load restarts the list, false for load-more; decides replacing versus
    // appending and how errors are shown.
    private var mIsRefresh = true
    // Next page to request, starting at 1; advanced only after a page that leaves more rows to
    // fetch.
    private var mCurrentPage = 1

    companion object {
        /**
         * @param newsTypeId 新闻类型ID
         *
         * @return [NewsListFragment]
         */
        fun newInstance(newsTypeId: Int): NewsListFragment {
            val fragment = NewsListFragment()
            val args = Bundle()
            args.putInt("news_type_id", newsTypeId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            mNewsTypeId = arguments!!.getInt("news_type_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_news_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initRefresh()

        // The same id picks the analytics page name used in onResume and onPause; an unknown id
        // keeps the current title.
        mTitle = when (mNewsTypeId) {
            1 -> "政策"
            2 -> "新闻"
            3 -> "公告"
            4 -> "知识"
            else -> mTitle
        }

        // Reset here because the view can be recreated while this instance and its counters
        // survive.
        mCurrentPage = 1
        mIsRefresh = true
        // The retry button reloads with the current mode and page, so a failed first load asks for
        // page 1 again.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.let { v ->
            v.findViewById<TextView>(R.id.retry)?.setOnClickListener {
                loadData()
            }
        }

        loadData()
    }

    override fun onResume() {
        super.onResume()

        MobclickAgent.onPageStart(mTitle)
    }

    override fun onPause() {
        super.onPause()

        MobclickAgent.onPageEnd(mTitle)
    }

    override fun injectComponent() {
        DaggerNewsComponent.builder().activityComponent(mActivityComponent).newsModule(NewsModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    private fun initRefresh() {
        // Pull-to-refresh restarts at page 1, while load-more reuses the page number the last
        // result already advanced.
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


    private fun initView() {
        mNewsRV.layoutManager = LinearLayoutManager(context)
        mAdapter = NewsAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, _, position ->
                val newsId = (adapter.data[position] as News).id.toString()
                val map = hashMapOf<String, Any>("news_id" to newsId)
                // Category ids 1 and 3 report under one event name, 2 and 4 under the other.
                val label = if (mNewsTypeId == 1 || mNewsTypeId == 3) {
                    "news_detail"
                } else {
                    "policy_detail"
                }
                MobclickAgent.onEventObject(requireActivity(), label, map)

                val news = adapter.data[position] as News
                // The first non-empty image URL, or an empty one for news without images.
                val imageUrl = news.imgUrl.firstOrNull { it.isNotEmpty() } ?: ""
                goToNewsDetail(requireContext(), news.title, news.contentUrl, imageUrl)
            }
        }

        mNewsRV.addItemDecoration(DividerItemDecoration().apply {
            val divider = LineDividerLookup()
            setDividerLookup(divider)
        })
        mNewsRV.adapter = mAdapter
    }

    private fun loadData() {
        // Each id calls its own presenter request; any other id sends nothing.
        when (mNewsTypeId) {
            1 -> mPresenter.getNewsList(mCurrentPage)
            2 -> mPresenter.getInformationList(mCurrentPage)
            3 -> mPresenter.getNoticeList(mCurrentPage)
            4 -> mPresenter.getKnowledgeList(mCurrentPage)
        }
    }

    override fun onGetNewsListResult(result: Page<List<News>>) {
        mRefreshLayout.finishRefresh()

        val newsList = result.rows
        // An empty first page shows the empty state and disables further loading; an empty
        // load-more page keeps the list and ends paging.
        if (newsList.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(newsList)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(newsList)
            }

            // Example: with total 25 and 10 rows per page, page 1 leaves 10 items so the next
            // request is page 2; page 3 reaches 25 and ends paging.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }

            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onError(text: String) {
        // Texts longer than 6 characters use the plain toast; those of 6 or fewer use the custom
        // toast.
        if (text.length > 6) {
            toast(text)
        } else {
            showCustomToast(text, false)
        }

        // A failed refresh swaps in the error view with its retry button; a failed load-more keeps
        // the list and page, so the next load-more asks for the same page.
        if (mIsRefresh) {
            mRefreshLayout.finishRefresh()
            mMultiStateView.viewState = MultiStateView.ViewState.ERROR
        } else {
            mRefreshLayout.finishLoadMore()
        }
    }
}
