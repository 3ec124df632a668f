/*
 * Shows a paged list of tests and opens a test's students when one is tapped. Pull-to-refresh and
 * load-more both go through loadData to the presenter, which answers in onTestListResult. Before
 * each request, mIsRefresh is set so that callback knows whether to replace or append rows.
 * mCurrentPage only moves forward after a page that still leaves items to fetch.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Test
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.TestManagerPresenter
import com.ixbetra.gofly.license.presenter.view.TestManagerView
import com.ixbetra.gofly.license.ui.adapter.TestAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_test_manager.*

class TestManagerActivity :BaseMvpActivity<TestManagerPresenter>(),TestManagerView {
    // Starts true, so the first result replaces the list and resets the no-more-data footer.
    private var mIsRefresh = true
    // Holds the page the next request will ask for, not the last page received.
    private var mCurrentPage = 1
    private lateinit var mAdapter: TestAdapter
    override fun loadData() {
        mPresenter.getTestList(mCurrentPage)
    }

    override fun initView() {
        initRefresh()
        mTestRv.layoutManager = LinearLayoutManager(this)
        val adapter = TestAdapter()
        mTestRv.adapter = adapter
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val test = adapter.data[position] as Test
            startActivity(
                Intent(
                    this@TestManagerActivity,
                    TestStudentActivity::class.java
                ).putExtra("test_id", test.id)
            )
        })
        mAdapter = adapter
    }

    private fun initRefresh(){
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            // The page goes back to 1 before loadData, so a refresh always starts from the first
            // page.
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page is left as it is, because onTestListResult already moved it past the last
            // page received.
            mIsRefresh = false
            loadData()
        }
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter gets this activity as its view, so its results arrive in onTestListResult.
        mPresenter.setMView(this)
    }

    override fun onTestListResult(result: Page<List<Test>>) {
        // This runs for every result, load-more included, so the refresh indicator stops whatever
        // started the request.
        mRefreshLayout.finishRefresh()
        val data = result.rows
        if (data.isNotEmpty()){
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh){
                mAdapter.setNewData(data)
                mRefreshLayout.resetNoMoreData()
            }else{
                mAdapter.addData(data)
            }
            // all pages loaded once the list holds the reported total
            if (mAdapter.itemCount >= result.total){
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else if (mIsRefresh){
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            // An empty first page disables load more until a refresh returns rows again.
            mRefreshLayout.setEnableLoadMore(false)
        }else{
            // An empty load-more page ends paging and leaves mCurrentPage where it was.
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_test_manager
    }
}
