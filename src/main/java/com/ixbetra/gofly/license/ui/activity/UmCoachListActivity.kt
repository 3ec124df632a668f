/*
 * Fetches a list of UmLicense entries through the presenter and lets the user pick one, returning
 * the choice to the launching screen. injectComponent binds the presenter to this view, initView
 * reads the preselected id, loadData requests the list, and onUmCoachListResult either fills the
 * RecyclerView or shows the empty state.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.license.data.entity.UmLicense
import com.ixbetra.gofly.license.di.component.DaggerLicenseComponent
import com.ixbetra.gofly.license.di.module.LicenseModule
import com.ixbetra.gofly.license.presenter.UmCoachListPresenter
import com.ixbetra.gofly.license.presenter.view.UmCoachListView
import com.ixbetra.gofly.license.ui.adapter.UmCoachListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_coach_list.*
import java.io.Serializable

class UmCoachListActivity : BaseMvpActivity<UmCoachListPresenter>(), UmCoachListView {

    private var mAdapter: UmCoachListAdapter? = null
    /**
     * Stays 0 when the launching intent carries no "edit_content" extra.
     */
    private var mSelectedId = 0

    override fun loadData() {
        mPresenter.getUmCoachList()
    }

    override fun initView() {
        // The adapter reads this value when it is built, so it must be set before the list
        // arrives.
        mSelectedId = intent.getIntExtra("edit_content", 0)
    }

    override fun injectComponent() {
        DaggerLicenseComponent.builder().activityComponent(mActivityComponent).licenseModule(LicenseModule()).build().inject(this)
        // Without this binding, the presenter has no view to send onUmCoachListResult to.
        mPresenter.setMView(this)
    }

    override fun onUmCoachListResult(result: List<UmLicense>) {
        // An empty list shows the EMPTY state, and the RecyclerView gets no adapter.
        if (result.isNotEmpty()) {
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            mCoachRv.setLayoutManager(LinearLayoutManager(this))
            val adapter = UmCoachListAdapter(result, mSelectedId)
            mCoachRv.adapter = adapter
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter1: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    val license = adapter1.data[i] as UmLicense
                    val intent = Intent()
                    // The cast selects the Serializable putExtra overload, so the caller must read
                    // "coach_id" back as Serializable.
                    intent.putExtra("coach_id", license.id as Serializable)
                    intent.putExtra("coach_name", license.fullName)
                    // The result code is 2, not RESULT_OK, so the caller has to match 2.
                    setResult(2, intent)
                    finish()
                }
            })
            mAdapter = adapter
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_coach_list
    }
}
