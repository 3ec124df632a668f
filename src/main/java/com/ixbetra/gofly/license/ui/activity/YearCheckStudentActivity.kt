/*
 * Lists the pilots who applied for the periodic check in one year. loadData passes the year to the
 * presenter, which answers through onYearCheckStudentResult or onError. Both callbacks end the
 * pull-to-refresh and pick the state of the multi-state view. Tapping an item sends it as Gson
 * JSON to the confirm page or to the read-only score page. A confirmed check returns RESULT_OK for
 * request 1, which reloads the list.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.YearCheckStudent
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.YearCheckStudentPresenter
import com.ixbetra.gofly.license.presenter.view.YearCheckStudentView
import com.ixbetra.gofly.license.ui.adapter.YearCheckStudentAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_year_check_student.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 某一年度申请定期检查的飞行员（extra "apply_year"）：待检查的进入确认页，已检查的查看结果
 */
class YearCheckStudentActivity : BaseMvpActivity<YearCheckStudentPresenter>(), YearCheckStudentView {

    /**
     * Created in initView; the item click handler and onYearCheckStudentResult both rely on that
     * having run first.
     */
    private lateinit var mAdapter: YearCheckStudentAdapter

    override fun setLayoutId(): Int = R.layout.activity_year_check_student

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
            .licenseModule(LicenseModule())
            .build()
            .inject(this)
        // The presenter sends results and errors back through mView, so this link must be in place
        // before loadData calls it.
        mPresenter.mView = this
    }

    override fun initView() {
        // The retry button sits in the error layout of the multi-state view. The safe calls mean
        // nothing is bound if that layout or its retry view is missing.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        // Pull-to-refresh reruns the same request. finishRefresh in either callback stops the
        // indicator.
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mYearCheckStudentRv.layoutManager = LinearLayoutManager(this)
        mAdapter = YearCheckStudentAdapter()
        mYearCheckStudentRv.adapter = mAdapter
        // Status 0 is still waiting for the check; status 2 has a result that can be viewed.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Any other status, such as 1, falls through and the tap does nothing.
            when (item.status) {
                // Request code 1 must match the check in onActivityResult, so that a confirmed
                // check reloads this list.
                0 -> startActivityForResult<ConfirmDriverActivity>(1, "yearCheck" to Gson().toJson(item))
                // Started without asking for a result, so coming back from the score page never
                // triggers a reload.
                2 -> startActivity<SaveYearCheckScoreActivity>("yearCheck" to Gson().toJson(item), "isEdit" to false)
            }
        }
    }

    override fun loadData() {
        // The year arrives as an Int extra and is sent as text, for example 2021 becomes "2021". A
        // missing extra becomes "0".
        mPresenter.getYearCheckStudentList(intent.getIntExtra("apply_year", 0).toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request 1 reloads the list; a cancelled confirm page leaves
        // it unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        // Refresh is also finished on failure, so the pull indicator does not keep spinning.
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR
    }

    override fun onYearCheckStudentResult(result: List<YearCheckStudent>) {
        mRefreshLayout.finishRefresh()
        // setNewData replaces the old list completely, so a reload never shows duplicates.
        mAdapter.setNewData(result)
        // An empty result shows the empty state, not a blank list.
        mMultiStateView.viewState = if (result.isNotEmpty()) MultiStateView.ViewState.CONTENT else MultiStateView.ViewState.EMPTY
    }
}
