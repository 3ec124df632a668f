/*
 * Shows one student's flight records as a list grouped under training-time headers, with
 * pull-to-refresh and a header menu leading to the student's license info and count data screens.
 * The student id is read from the launching intent in initView, and every later request and
 * navigation reuses it. Data flows from loadData through the presenter, which answers in
 * onGetStudentFlyRecordListResult; that callback flattens the records into header and item
 * sections for the adapter. Coming back from a record's detail screen with result code 1 triggers
 * the same reload.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.FlyRecord
import com.ixbetra.gofly.license.data.entity.FlyRecordSection
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.StudentFlyRecordPresenter
import com.ixbetra.gofly.license.presenter.view.StudentFlyRecordView
import com.ixbetra.gofly.license.ui.adapter.FlyRecordAdapter
import com.ixbetra.gofly.license.ui.widgets.StudentFlyRecordMenu
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_student_fly_record.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class StudentFlyRecordActivity : BaseMvpActivity<StudentFlyRecordPresenter>(), StudentFlyRecordView {

    private lateinit var mAdapter: FlyRecordAdapter
    private var mUserId: Long = 0L
    private lateinit var mFlyRecordMenu: StudentFlyRecordMenu

    override fun setLayoutId() = R.layout.activity_student_fly_record

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // The presenter reports results through mView, so it must point at this activity before
        // any request is made.
        mPresenter.mView = this
    }

    override fun initView() {
        // A missing extra leaves the id at 0, and that value is still sent to the presenter as
        // "0".
        mUserId = intent.getLongExtra("sp_user_id", 0)
        mFlyRecordMenu = StudentFlyRecordMenu(this)
        mFlyRecordMenu.setOnMenuClick(object : StudentFlyRecordMenu.OnMenuClick {
            override fun onUserInfoClick() {
                // The license screen receives the id as a String, while the count screen below
                // receives it as a Long.
                startActivity<LicenseInfoActivity>("sp_user_id" to mUserId.toString())
            }

            override fun onCountDataClick() {
                startActivity<CountDataActivity>("sp_user_id" to mUserId)
            }

        })
        mHeaderBar.rightIcon.clickWithTrigger {
            mFlyRecordMenu.showPopupWindow(mHeaderBar.rightIcon)
        }
        initRefresh()
        mFlyRecordRv.layoutManager = LinearLayoutManager(this)
        mAdapter = FlyRecordAdapter(mutableListOf())
        mFlyRecordRv.adapter = mAdapter
        mAdapter.setOnClickAndDeleteItemListener(object : FlyRecordAdapter.OnDeleteItemListener {
            override fun onDelete(flyRecord: FlyRecord) {
            }

            override fun onClick(flyRecord: FlyRecord) {
                // Request code 1 must match the check in onActivityResult for the list to reload
                // after the detail screen closes.
                startActivityForResult<StudentFlyRecordDetailActivity>(
                        1,
                        "fly_record_id" to flyRecord.id,
                        "student_name" to flyRecord.userName
                )
            }
        })
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        // Always asks for page 1, so each refresh replaces the whole list.
        mPresenter.getStudentFlyRecordList(1, mUserId.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) {
            loadData()
        }
    }

    /**
     * 显示飞行记录
     */
    override fun onGetStudentFlyRecordListResult(result: Page<List<FlyRecord>>) {
        // Stops the refresh indicator with no delay, whether or not any records came back.
        mRefreshLayout.finishRefresh(0)
        val list: List<FlyRecord> = result.rows
        val mSectionList = mutableListOf<FlyRecordSection>()
        if (list.isNotEmpty()) {
            // groupBy keeps keys in first-seen order, so records with times A, B, A give header A,
            // record 1, record 3, header B, record 2.
            val sectionList = list.groupBy { it.trainTime }
            sectionList.forEach {
                mSectionList.add(FlyRecordSection(true, it.key))
                val recordList = it.value
                recordList.forEach { record ->
                    mSectionList.add(FlyRecordSection(record))
                }
            }
            mAdapter.setNewData(mSectionList)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT

        } else {
            // An empty result shows the empty-state view instead of the list.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
