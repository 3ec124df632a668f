/*
 * Shows the agency list loaded by the presenter and returns the tapped agency to the caller.
 * Dagger injects mPresenter in injectComponent, and the activity then registers itself as the
 * presenter's view. loadData asks the presenter for the list, which comes back through
 * onAgencyListResult. That method either builds the adapter or switches the MultiStateView to its
 * empty state. Tapping a row finishes the activity with result code 2 and the agency's id and
 * name.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Agency
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.AgencyListPresenter
import com.ixbetra.gofly.license.presenter.view.AgencyListView
import com.ixbetra.gofly.license.ui.adapter.AgencyListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_license_agency_list.*

class LicenseAgencyListActivity: BaseMvpActivity<AgencyListPresenter>(), AgencyListView {
    // Id of the agency chosen before, read as an int from "edit_content"; 0 when the extra is
    // missing.
    private var mSelectedId = 0
    private var mAdapter: AgencyListAdapter? = null

    override fun loadData() {
        mPresenter.getAgencyList()
    }

    override fun initView() {
        mSelectedId = intent.getIntExtra("edit_content", 0)
    }

    override fun setLayoutId() = R.layout.activity_license_agency_list

    override fun injectComponent() {
        DaggerLicenseComponent.builder()
                .activityComponent(mActivityComponent)
                .licenseModule(LicenseModule())
                .build()
                .inject(this)
        // Must follow inject, because mPresenter is only assigned by the Dagger component.
        mPresenter.setMView(this)
    }

    override fun onAgencyListResult(result: List<Agency>) {
        if (result.isNotEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            // A new adapter is built for each result, and the preselected id is handed to it.
            val adapter = AgencyListAdapter(result, mSelectedId)
            mAgencyRv.adapter = adapter
            adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // The adapter's data is the Agency list passed in above, so the cast matches
                    // every row.
                    val agency = (adapter.data[position] as Agency)
                    val intent = Intent()
                    intent.putExtra("agency_id", agency.id)
                    intent.putExtra("agency_name", agency.agencyName)
                    // The caller gets result code 2 with "agency_id" and "agency_name".
                    setResult(2, intent)
                    finish()
                }
            }
            mAdapter = adapter
        } else {
             // An empty list shows the empty state, and no adapter is attached.
             mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
