/*
 * Lists the vehicles tracked within a time window passed in as "start_time" and "end_time" extras.
 * The list is fetched through the presenter on load and again on pull-to-refresh. Results come
 * back in onTrackPlaneListResult, which ends the refresh and switches the page between its empty
 * and content states. Tapping a row opens TrackStageActivity for that vehicle with the same time
 * window.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.LineDividerLookup
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Plane
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.TrackPlaneListPresenter
import com.ixbetra.gofly.camp.presenter.view.TrackPlaneListView
import com.ixbetra.gofly.camp.ui.adapter.TrackPlaneAdapter
import com.choices.divider.DividerItemDecoration
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TrackPlaneListActivity : BaseMvpActivity<TrackPlaneListPresenter>() , TrackPlaneListView {

    /**
     * Both default to an empty string when the extra is absent, and are reused unchanged for every
     * refresh and for each row tap.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    private lateinit var mAdapter: TrackPlaneAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_track_plane_list
    }


    override fun initView() {
        // This only registers the listener. A refresh calls loadData, which reads the times
        // assigned on the next lines.
        initRefresh()
        mStartTime = intent.getStringExtra("start_time") ?: ""
        mEndTime = intent.getStringExtra("end_time") ?: ""
        findViewById<RecyclerView>(R.id.mPlaneRV).apply {
            layoutManager = LinearLayoutManager(this@TrackPlaneListActivity)
            adapter = TrackPlaneAdapter().apply {
                setOnItemClickListener { adapter, _, position ->
                    val plane = adapter.data[position] as Plane
                    val intent = Intent(this@TrackPlaneListActivity, TrackStageActivity::class.java)
                    intent.putExtra("vehicle_code", plane.vehicleCode)
                    intent.putExtra("start_time", mStartTime)
                    intent.putExtra("end_time", mEndTime)
                    startActivity(intent)
                }
                // The adapter is kept so results can be pushed to it, and it is set here before
                // any result can arrive.
                mAdapter = this
            }

        }
        val dividerItemDecoration = DividerItemDecoration()
        dividerItemDecoration.setDividerLookup(LineDividerLookup())
        findViewById<RecyclerView>(R.id.mPlaneRV).addItemDecoration(dividerItemDecoration)
    }

    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).apply {
            setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun loadData() {
        mPresenter.getTrackPlaneList(mStartTime, mEndTime)
    }

    override fun injectComponent() {
        DaggerCampComponent.builder()
            .activityComponent(mActivityComponent)
            .campModule(CampModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun onTrackPlaneListResult(result: List<Plane>) {
        // Stops the refresh spinner for both empty and non-empty results.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        // On an empty list the adapter is left as it is, so earlier rows stay in it, but the EMPTY
        // state hides them.
        if (result.isEmpty()){
            findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.EMPTY
        }else{
            findViewById<MultiStateView>(R.id.mMultiStateView).viewState = MultiStateView.ViewState.CONTENT
            mAdapter.setNewData(result)
        }
    }
}
