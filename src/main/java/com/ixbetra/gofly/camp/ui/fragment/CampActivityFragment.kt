/*
 * Shows the list of activities for one camp id and opens the detail screen for a tapped item.
 * newInstance stores the id in the arguments, and onCreate reads it back. onViewCreated builds the
 * list, wires pull-to-refresh and asks the presenter for data. The presenter answers through
 * onCampActivityListResult, which fills the adapter or switches the state view. Both the first
 * load and every refresh send the same id.
 */
package com.ixbetra.gofly.camp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.CampActivityPresenter
import com.ixbetra.gofly.camp.presenter.view.CampActivityView
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity
import com.ixbetra.gofly.camp.ui.adapter.CampActivityAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_camp_activity.*

class CampActivityFragment : BaseMvpFragment<CampActivityPresenter>(), CampActivityView {


    /**
     * 活动列表适配器
     */
    private lateinit var mAdapter: CampActivityAdapter


    private var mCompanyId = ""

    companion object {
        fun newInstance(title: String): CampActivityFragment {
            val fragment = CampActivityFragment()
            val argument = Bundle()
            argument.putString("camp_id", title)

            fragment.arguments = argument

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or key gives an empty id, which is passed to the presenter unchanged.
        mCompanyId = arguments?.getString("camp_id") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_camp_activity, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before loadData because the result callback writes to mAdapter, a
        // lateinit that would throw if a result arrived before it was set.
        initView()
        initRefresh()
        loadData()
    }

    private fun loadData() {
        mPresenter.getCampActivityList(mCompanyId)
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener { loadData() }
    }

    override fun injectComponent() {
        // Setting mView lets the presenter deliver results back through onCampActivityListResult.
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }


    private fun initView() {

        mContainerFl.visibility = View.GONE

        val dividerItemDecoration = DividerItemDecoration().apply {
            setDividerLookup(LineDividerLookup())
        }
        mActivityRv.addItemDecoration(dividerItemDecoration)

        mAdapter = CampActivityAdapter()
        mActivityRv.adapter = mAdapter

        // The position indexes the adapter's own data, and the cast assumes every entry is a
        // CampActivityBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val param = adapter.data[position] as CampActivityBean
            // The detail screen is only started while the fragment is attached to an activity.
            activity?.let {
                val intent = Intent(it, CampActivityDetailActivity::class.java).apply {
                    putExtra("camp_activity_id", param.id.toString())
                }
                startActivity(intent)
            }
        }
    }

    override fun onCampActivityListResult(result: List<CampActivityBean>) {
        // Refresh is finished on both branches, so the spinner also stops for an empty list.
        mRefreshLayout.finishRefresh()
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // The adapter is not cleared here, so earlier items stay in it behind the empty state.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
