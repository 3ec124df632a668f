/*
 * Shows the user's collected training agencies as a refreshable list. After the view is created,
 * initView wires the pull-to-refresh and the adapter, then loadData asks the injected presenter
 * for the list. The presenter answers through onMyCollectionTrainingAgencyListResult, which ends
 * the refresh and switches the multi-state view between content and empty. Tapping a row opens the
 * agency detail screen.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingAgencyPresenter
import com.ixbetra.gofly.training.presenter.view.MyCollectionTrainingAgencyView
import com.ixbetra.gofly.training.ui.activity.AgencyDetailActivity
import com.ixbetra.gofly.training.ui.adapter.TrainCompanyAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_my_collection.*
import org.jetbrains.anko.support.v4.startActivity

class MyCollectionTrainingAgencyFragment : BaseMvpFragment<MyCollectionTrainingAgencyPresenter>(), MyCollectionTrainingAgencyView {

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent)
                .trainingModule(TrainingModule())
                .build()
                .inject(this)
        // Registers this fragment as the presenter's view, so list results come back to
        // onMyCollectionTrainingAgencyListResult.
        mPresenter.setMView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_collection, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mAdapter is lateinit, so initView must run before loadData; otherwise a result arriving
        // early would touch an uninitialized adapter.
        initView()
        loadData()
    }

    private fun loadData() {
        mPresenter.getMyCollectionTrainingAgencyList()
    }

    private lateinit var mAdapter: TrainCompanyAdapter
    private fun initView() {
        initRefresh()
        mAdapter = TrainCompanyAdapter()
        mRv.adapter = mAdapter
        // Casts the tapped item to TrainingAgency and passes its id as a string under "agency_id";
        // for example, id 15 becomes "15".
        mAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as TrainingAgency).apply {
                    startActivity<AgencyDetailActivity>(
                            "agency_id" to agencyId.toString()
                    )
                }
        }
    }

    private fun initRefresh(){
        // Pull-to-refresh repeats the same presenter request, and the result handler stops the
        // indicator.
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onMyCollectionTrainingAgencyListResult(result: List<TrainingAgency>) {
        // Ends the refresh whether or not any rows came back.
        mRefreshLayout.finishRefresh(0)
        if(result.isNotEmpty()){
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            // On an empty result, setNewData is skipped, so the adapter keeps its previous rows
            // and only the visible state changes to EMPTY.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

}
