/*
 * Lists students and opens a student's flight records when one is tapped. loadData asks the
 * presenter for the list; the pull-to-refresh gesture and the retry button on the error view call
 * it again. The reply arrives in onStudentListResult or onError. Both stop the refresh animation
 * and switch MultiStateView between content, empty and error. One adapter is created in initView
 * and reused for every reload.
 */
package com.ixbetra.gofly.license.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.Student
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.StudentManagerPresenter
import com.ixbetra.gofly.license.presenter.view.StudentManagerView
import com.ixbetra.gofly.license.ui.adapter.StudentAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_student_manager.*
import org.jetbrains.anko.startActivity

class StudentManagerActivity : BaseMvpActivity<StudentManagerPresenter>(), StudentManagerView {

    /**
     * Assigned in initView; reading it before then throws, because it is lateinit.
     */
    private lateinit var mAdapter: StudentAdapter

    override fun setLayoutId() = R.layout.activity_student_manager

    override fun loadData() {
        mPresenter.getStudentList()
    }

    override fun initView() {
        // If the error layout has no retry view, the ?. calls leave the button unwired and do not
        // crash.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        initRefresh()
        mStudentRv.layoutManager = LinearLayoutManager(this)
        mAdapter = StudentAdapter()
        mStudentRv.adapter = mAdapter
        // Passes the tapped student's userId under the "sp_user_id" key.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<StudentFlyRecordActivity>("sp_user_id" to mAdapter.data[position].userId)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onError(text: String) {
        super.onError(text)
        // The refresh spinner is stopped on failure too, so it does not keep running.
        mRefreshLayout.finishRefresh()
        mMultiStateView.viewState = MultiStateView.ViewState.ERROR

    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        mPresenter.mView = this
    }


    override fun onStudentListResult(result: List<Student>) {
        mRefreshLayout.finishRefresh()
        // An empty list shows the EMPTY state and leaves the adapter's previous rows in place
        // underneath.
        if (result.isNotEmpty()) {
            // setNewData replaces the whole list rather than appending to it.
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
