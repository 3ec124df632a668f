/*
 * Shows a paged list of exams with pull-to-refresh and load-more. A refresh resets to page 1 and
 * replaces the list, while load-more keeps the page number and appends to it. Both listeners set
 * the shared mIsRefresh and mCurrentPage fields before calling loadData, and onGetExamListResult
 * reads them back. It compares the adapter's item count with the server total to decide whether
 * more pages remain.
 */
package com.ixbetra.gofly.user.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Exam
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.ExamListPresenter
import com.ixbetra.gofly.user.presenter.view.ExamListView
import com.ixbetra.gofly.user.ui.adapter.ExamListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_exam_list.*

class ExamListActivity : BaseMvpActivity<ExamListPresenter>(), ExamListView {


    // Tells onGetExamListResult whether to replace or append rows. It starts true, so the first
    // result replaces the list.
    private var mIsRefresh = true

    // The 1-based page to request next. It is reset by refresh and advanced only after a result
    // that leaves rows unfetched.
    private var mCurrentPage = 1

    private lateinit var mAdapter: ExamListAdapter

    override fun setLayoutId(): Int = R.layout.activity_exam_list

    override fun initView() {

        initRefresh()

        mAdapter = ExamListAdapter().apply {
            mExamRv.adapter = this

            setOnItemClickListener { _, _, _ ->

            }

        }


    }

    override fun loadData() {
        mPresenter.getExamList(mCurrentPage)//获取资格考试列表
    }

    private fun initRefresh() {

        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        // No page change here, because the previous result already advanced mCurrentPage.
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }

    }

    override fun injectComponent() {

        DaggerUserComponent.builder()
            .activityComponent((mActivityComponent))
            .userModule(UserModule())
            .build()
            .inject(this)

        mPresenter.setMView(this)

    }

    override fun onGetExamListResult(result: Page<List<Exam>>) {

        // Called on every result, whether it came from a refresh or a load-more.
        mRefreshLayout.finishRefresh()
        val rows = result.rows
        if (rows.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(rows)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(rows)
            }
            // With 25 in total and 10 rows per page, pages 1 and 2 give 20 < 25, so the page
            // becomes 3. Page 3 gives 25 >= 25, so load-more is closed and the page stays at 3.
            if (mAdapter.itemCount >= result.total) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // Any page with no rows shows the empty view, including one returned by load-more.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        }

    }
}
