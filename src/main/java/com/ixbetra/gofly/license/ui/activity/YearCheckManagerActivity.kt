/*
 * Lists year-check entries in a RecyclerView and lets the user open one. loadData asks the
 * presenter for the list, and pull-to-refresh calls it again. The result arrives in
 * onYearCheckManagerListResult, which ends the refresh and switches between the content and empty
 * states. Tapping an entry opens YearCheckStudentActivity with that entry's apply_year.
 */
package com.ixbetra.gofly.license.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheckManager
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.YearCheckManagerPresenter
import com.ixbetra.gofly.license.presenter.view.YearCheckManagerView
import com.ixbetra.gofly.license.ui.adapter.YearCheckManagerAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_year_check_manager.*
import org.jetbrains.anko.startActivity

class YearCheckManagerActivity : BaseMvpActivity<YearCheckManagerPresenter>(), YearCheckManagerView {
    /**
     * Assigned in initView, and the result callback relies on it being set before any data
     * arrives.
     */
    private lateinit var mAdapter : YearCheckManagerAdapter
    override fun initView() {
        mYearCheckRv.layoutManager = LinearLayoutManager(this)
        val adapter = YearCheckManagerAdapter()
        mYearCheckRv.adapter = adapter
        // The lambda's adapter parameter shadows the local val, and its data item is cast to
        // YearCheckManager.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as YearCheckManager
            startActivity<YearCheckStudentActivity>("apply_year" to data.apply_year)
        }
        mAdapter = adapter
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_year_check_manager

    override fun loadData() {
        mPresenter.getYearCheckManagerList()
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onYearCheckManagerListResult(result: List<YearCheckManager>) {
        // The refresh indicator is stopped on every result, whether or not it is empty.
        mRefreshLayout.finishRefresh(0)
        if(result.isNotEmpty()){
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            mAdapter.setNewData(result)
        }else{
            // When there are no entries, the empty state is shown and load-more is turned off.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            mRefreshLayout.setEnableLoadMore(false)
        }
    }
}
