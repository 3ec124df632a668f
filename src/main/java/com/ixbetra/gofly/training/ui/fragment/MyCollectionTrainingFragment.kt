/*
 * Lists the user's collected training courses with pull-to-refresh, on the same flow as the agency
 * collection screen. The view is set up first, then the presenter request is made. The presenter
 * replies through onMyCollectionTrainingListResult, which fills the adapter or shows the empty
 * state. Tapping a course opens its detail screen.
 */
package com.ixbetra.gofly.training.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixbetra.basiclib.ui.fragment.BaseMvpFragment
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.MyCollectionTrainingPresenter
import com.ixbetra.gofly.training.presenter.view.MyCollectionTrainingView
import com.ixbetra.gofly.training.ui.activity.TrainingDetailActivity
import com.ixbetra.gofly.training.ui.adapter.TrainingAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.fragment_my_collection.*
import org.jetbrains.anko.support.v4.startActivity

class MyCollectionTrainingFragment : BaseMvpFragment<MyCollectionTrainingPresenter>(), MyCollectionTrainingView {

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent)
                .trainingModule(TrainingModule())
                .build()
                .inject(this)
        // Gives the injected presenter this fragment as its view, so
        // onMyCollectionTrainingListResult receives the course list.
        mPresenter.setMView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_my_collection, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView comes first because mAdapter is lateinit and must exist before any result is
        // handled.
        initView()
        loadData()
    }

    private fun loadData() {
        mPresenter.getMyCollectionTrainingList()
    }

    private lateinit var mAdapter: TrainingAdapter
    private fun initView() {
        initRefresh()
        mAdapter = TrainingAdapter()
        mRv.adapter = mAdapter
        // Each item is assumed to be a Training; trainId is sent as a string under "course_id", so
        // id 7 travels as "7".
        mAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as Training).apply {
                    startActivity<TrainingDetailActivity>(
                            "course_id" to trainId.toString()
                    )
                }
        }
    }

    private fun initRefresh(){
        // Refreshing simply calls loadData again; the refresh is finished only when the presenter
        // reports back.
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onMyCollectionTrainingListResult(result: List<Training>) {
        // The refresh is stopped before the empty check, so it ends in both branches.
        mRefreshLayout.finishRefresh(0)
        if(result.isNotEmpty()){
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        }else{
            // The adapter is not cleared here; earlier rows stay in it while the EMPTY state is
            // shown.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

}
