/*
 * Paged list of online classes or fly videos, chosen by the "type" argument. loadData requests the
 * page held in mCurrentPage. onGetOnlineCourseResult replaces or appends rows depending on
 * mIsRefresh, then decides whether paging continues. Refresh and the error view reset to page 1
 * before reloading, while load-more keeps the current page. onError leaves the page unchanged, so
 * a retry asks for the same page.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ext.startActivity
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.OnlineCourse
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.OnlineCoursePresenter
import com.ixbetra.gofly.training.presenter.view.OnlineCourseView
import com.ixbetra.gofly.training.ui.activity.OnLineCoursePlayActivity
import com.ixbetra.gofly.training.ui.adapter.OnlineCourseAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_online_course.*

/**
 * Online classes / fly highlights: a paged list of online classes ("onlineCourse") or fly videos
 * ("flyVideo"); a row opens the class page.
 */
class OnlineCourseFragment : BaseMvpFragment<OnlineCoursePresenter>(), OnlineCourseView {

    private lateinit var mAdapter: OnlineCourseAdapter
    // The next page to request, starting at 1; it only advances after a page that still leaves
    // rows missing.
    private var mCurrentPage = 1
    // True when the next result should replace the list rather than be appended to it.
    private var mIsRefresh = true

    // Any value other than "flyVideo", including a missing argument, requests online classes.
    private val mType: String by lazy { arguments?.getString("type") ?: "onlineCourse" }

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by the base implementation is ignored; the fragment's view is this
        // inflated layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_online_course, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View setup comes before the first load, so the adapter and listeners exist by the time
        // results arrive.
        initView()
        loadData()
    }

    private fun initView() {
        mAdapter = OnlineCourseAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OnlineCourse
            startActivity<OnLineCoursePlayActivity>(
                "title" to item.title,
                "course_id" to item.id,
                "url" to item.contentUrl)
        }
        mOnlineCourseRv.adapter = mAdapter
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.setOnClickListener {
            mCurrentPage = 1
            mIsRefresh = true
            loadData()
        }
        mRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            mIsRefresh = true
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Load-more keeps mCurrentPage, which the last successful result already advanced to
            // the next page.
            mIsRefresh = false
            loadData()
        }
    }

    private fun loadData() {
        if (mType == "flyVideo") mPresenter.getFlyVideoList(mCurrentPage)
        else mPresenter.getOnlineCourseList(mCurrentPage)
    }

    override fun onGetOnlineCourseResult(result: Page<List<OnlineCourse>>) {
        mRefreshLayout.finishRefresh()
        val data = result.rows
        if (mIsRefresh) {
            mAdapter.setNewData(data)
            // A refresh clears any earlier no-more-data mark, so load-more works again.
            mRefreshLayout.resetNoMoreData()
        } else {
            mAdapter.addData(data)
        }
        mMultiStateView.viewState =
            if (mAdapter.data.isEmpty()) MultiStateView.ViewState.EMPTY else MultiStateView.ViewState.CONTENT
        // Paging stops once the list holds `total` rows; the page only advances when more remain.
        if (data.isEmpty() || mAdapter.data.size >= result.total) {
            // Example: with total 25 and 10 rows per page, pages 1 and 2 leave 20 rows and the
            // page moves to 3. Page 3 brings 5 rows, the list reaches 25, and load-more is closed.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            mRefreshLayout.finishLoadMore()
            mCurrentPage++
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        // The error state only replaces the list when nothing has loaded yet, so a failed
        // load-more keeps the rows on screen.
        if (mAdapter.data.isEmpty()) mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    companion object {
        /**
         * @param type "onlineCourse" (在线课堂) or "flyVideo" (飞行集锦)
         */
        fun newInstance(type: String): OnlineCourseFragment = OnlineCourseFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
