/*
 * Loads one test's examinees by test id and lists them, sending a tapped examinee to
 * EnteringScoreActivity for score entry. The id is read from the launching intent in initView. A
 * pull-to-refresh or a returning score screen reloads through loadData, which fetches the whole
 * detail again. The presenter answers in onTestStudentDetailResult, which fills the list or shows
 * the empty state.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.TestDetail
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.TestStudentPresenter
import com.ixbetra.gofly.license.presenter.view.TestStudentView
import com.ixbetra.gofly.license.ui.adapter.TestStudentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_test_student.*

class TestStudentActivity : BaseMvpActivity<TestStudentPresenter>(),TestStudentView{

    // Kept as a string because getTestDetail takes one; when the extra is missing, getIntExtra
    // gives 0, so this becomes "0".
    private var mTestId: String = ""
    private lateinit var mAdapter: TestStudentAdapter
    override fun initView() {
        // Read here, before any loadData call, so every request uses the id from the launching
        // intent.
        mTestId = intent.getIntExtra("test_id", 0).toString()
        mTestStudentRv.layoutManager = LinearLayoutManager(this)
        val adapter = TestStudentAdapter()
        mTestStudentRv.adapter = adapter
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val student = adapter.data[position] as TestDetail.TestStudent
            // The examinee object is passed whole as the "test_student" extra. Request code 1 is
            // the code onActivityResult checks before it reloads.
            startActivityForResult(
                Intent(
                    this@TestStudentActivity,
                    EnteringScoreActivity::class.java
                ).putExtra("test_student", student),
                1
            )
        })
        mAdapter = adapter

        // There is no paging here, so a refresh fetches the full detail again and replaces the
        // list.
        mRefreshLayout.setOnRefreshListener { loadData() }
    }

    override fun loadData() {
        mPresenter.getTestDetail(mTestId)
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter gets this activity as its view, so its results arrive in
        // onTestStudentDetailResult.
        mPresenter.setMView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // reload the list when the score screen reports a change
        if (requestCode == 1 && resultCode == 1) {
            loadData()
        }
    }

    override fun onTestStudentDetailResult(result: TestDetail) {
        // The argument 0 stops the refresh indicator with no delay.
        mRefreshLayout.finishRefresh(0)
        val data = result.examineeList
        if (data.isNotEmpty()){
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            // setNewData replaces the rows rather than appending, so repeated reloads do not
            // duplicate examinees.
            mAdapter.setNewData(data)
        }else{
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_test_student
    }
}
