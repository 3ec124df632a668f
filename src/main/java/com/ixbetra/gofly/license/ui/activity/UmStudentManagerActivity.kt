/*
 * Lists a coach's student licenses grouped under date headers, with pull-to-refresh and a retry
 * button. loadData asks the presenter for the licenses. onGetUmLicenseByCoach groups them by the
 * short form of their apply time and flattens each group into one header section followed by that
 * group's item sections. Tapping an item opens the detail screen with the license as JSON under
 * request code 1, and a RESULT_OK return from that screen reloads the list.
 */
package com.ixbetra.gofly.license.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.ixbetra.basiclib.ext.toJson
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.data.entity.UmLicenseSection
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmStudentManagerPresenter
import com.ixbetra.gofly.license.presenter.view.UmStudentManagerView
import com.ixbetra.gofly.license.ui.adapter.UmStudentListAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_um_student_manager.*
import org.jetbrains.anko.intentFor

/**
 * des:学员管理
 */
class UmStudentManagerActivity : BaseMvpActivity<UmStudentManagerPresenter>(), UmStudentManagerView {

    /**
     * Assigned in initView; the click listener and the result callback both read it, so it must
     * exist before any result arrives.
     */
    private lateinit var mAdapter: UmStudentListAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_um_student_manager
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        initRefresh()

        mMultiStateView.getView(MultiStateView.ViewState.ERROR)
            ?.findViewById<TextView>(R.id.retry)?.setOnClickListener { loadData() }
        mAdapter = UmStudentListAdapter(mutableListOf())
        mUmRv.adapter = mAdapter
        // Only item rows carry t; a tap on a date header opens nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position].t ?: return@setOnItemClickListener
            startActivityForResult(
                intentFor<UmStudentDetailActivity>(
                    "license" to data.toJson()
                ), 1
            )
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getUmLicenseByCoach()
    }

    override fun onGetUmLicenseByCoach(result: List<UmLicense>) {
        mRefreshLayout.finishRefresh()
        val dataList = mutableListOf<UmLicenseSection>()
        if (result.isNotEmpty()) {
            // groupBy keeps keys in the order they first appear, so headers follow the order the
            // presenter returned. For example, three licenses, two applied on one day and one on
            // the next, become five sections: header, item, item, header, item.
            val map: Map<String, List<UmLicense>> =
                result.groupBy {
                    DateUtils.convertTime(it.applyTime, DateUtils.datePattern, DateUtils.FORMAT_SHORT)
                }
            for ((k, v) in map) {
                // This is the header section for the date key k; it carries no license, so the
                // click listener ignores taps on it.
                dataList.add(UmLicenseSection(true, k))
                dataList.addAll(v.map { umLicense ->
                    UmLicenseSection(umLicense)
                })
            }
            mAdapter.setNewData(dataList)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return without RESULT_OK, or from any other request, leaves the current list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

}
