/*
 * Shows the list returned by the presenter's collected camp activity request in a refreshable
 * RecyclerView, and opens the detail screen for a tapped entry. Dagger injects the presenter,
 * which reports back through onMyCollectionCampActivityListResult. The view is set up before the
 * first request so the shared mAdapter exists when results arrive. Pull-to-refresh repeats the
 * same request.
 */
package com.ixbetra.gofly.camp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.CampActivityBean
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyCollectionCampActivityPresenter
import com.ixbetra.gofly.camp.presenter.view.MyCollectionCampActivityView
import com.ixbetra.gofly.camp.ui.activity.CampActivityDetailActivity
import com.ixbetra.gofly.camp.ui.adapter.CampActivityAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_my_collection_camp.*
import org.jetbrains.anko.intentFor

class MyCollectionCampActivityFragment : BaseMvpFragment<MyCollectionCampActivityPresenter>(), MyCollectionCampActivityView {

    /**
     * The presenter is injected first; setMView must come after, or mPresenter would not yet be
     * assigned.
     */
    override fun injectComponent() {
        DaggerCampComponent.builder()
                .activityComponent(mActivityComponent)
                .campModule(CampModule())
                .build()
                .inject(this)
        mPresenter.setMView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_collection_camp, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView must run before loadData because the result callback reads the lateinit
        // mAdapter, which throws if it is read before assignment.
        loadData()
    }

    private fun loadData() {
        mPresenter.getMyCollectionCampActivityList()
    }

    private fun initView() {
        initRefresh()
        val adapter = CampActivityAdapter().apply {
            mRv.adapter = this
            // The position indexes the adapter's current data; the bean's id goes to the detail
            // screen as a string under "camp_activity_id".
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as CampActivityBean
                // If the fragment is no longer attached, activity is null and the tap does
                // nothing.
                activity?.let {
                    startActivity(it.intentFor<CampActivityDetailActivity>("camp_activity_id" to bean.id.toString()))
                }
            }
        }
        mAdapter = adapter
    }

    private lateinit var mAdapter: CampActivityAdapter
    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onMyCollectionCampActivityListResult(result: List<CampActivityBean>) {
        // The refresh indicator is stopped with no delay on both branches. On an empty result the
        // adapter keeps its old items, but the EMPTY state hides them.
        mRefreshLayout.finishRefresh(0)
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
