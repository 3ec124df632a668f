/*
 * Lets the user pick a date, then a stage of a vehicle's track, and opens playback for the chosen
 * stage. loadData asks the presenter for the dates that have tracks between the start and end
 * extras, and onTrackDateResult fills a three-column grid. Tapping a date highlights it and
 * requests that date's stages, which arrive through onTrackStageResult. Tapping a stage starts
 * TrackPlayActivity with the stage's start and end times. injectComponent must run before any
 * presenter call, because it supplies mPresenter and registers this activity as its view.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.TrackStagePresenter
import com.ixbetra.gofly.camp.presenter.view.TrackStageView
import com.ixbetra.gofly.camp.ui.adapter.TrackDateAdapter
import com.ixbetra.gofly.camp.ui.adapter.TrackStageAdapter
import kotlinx.android.synthetic.main.activity_track_stage.*

class TrackStageActivity : BaseMvpActivity<TrackStagePresenter>(),TrackStageView {

    private var mStartTime = ""
    private var mEndTime = ""
    private var mVehicleCode = ""
    private lateinit var mDateAdapter: TrackDateAdapter
    private lateinit var mStageAdapter: TrackStageAdapter

    override fun injectComponent() {
        DaggerCampComponent.builder()
            .activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        // Registering the activity as the view is what routes the presenter's results back to the
        // two result callbacks below.
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_track_stage
    }

    override fun initView() {
        // Missing extras become empty strings, so the presenter never receives null.
        mStartTime = intent.getStringExtra("start_time")?:""
        mEndTime = intent.getStringExtra("end_time")?:""
        mVehicleCode = intent.getStringExtra("vehicle_code")?:""
        // 初始化日期适配器
        mDateRv.layoutManager = GridLayoutManager(this,3)
        mDateAdapter = TrackDateAdapter().apply {
            mDateRv.adapter = this
            setEmptyView(layoutInflater.inflate(R.layout.common_layout_state_empty,mDateRv,false))
        }
        mDateAdapter.setOnItemClickListener { adapter, _, position ->
            mDateAdapter.refreshItem(position)
            // The tapped date string is sent unchanged as the date key of the stage request.
            mPresenter.getTrackStage(mVehicleCode,adapter.data[position] as String)
        }
        // 初始化轨迹阶段适配器
        mStageRv.layoutManager = LinearLayoutManager(this)
        mStageAdapter = TrackStageAdapter().apply {
            mStageRv.adapter = this
            setEmptyView(layoutInflater.inflate(R.layout.common_layout_state_empty,mStageRv,false))
        }
        mStageAdapter.setOnItemClickListener { adapter, _, position ->
            val stageTime = adapter.data[position] as String
            val intent = Intent(this,TrackPlayActivity::class.java)
            intent.putExtra("vehicle_code",mVehicleCode)
            intent.putExtra("start_time",stageTime.substring(0,19))
            intent.putExtra("end_time",stageTime.substring(20,39))
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Only the date list is requested at load. The stage list shows its empty view until a
        // date is tapped.
        mPresenter.getTrackDate(mVehicleCode,mStartTime,mEndTime)
    }

    /**
     * 获取轨迹阶段的结果
     */
    override fun onTrackStageResult(result: List<String>) {
        mStageAdapter.setNewData(result)
    }

    /**
     * 获取可以通过轨迹日期列表
     */
    override fun onTrackDateResult(result: Map<String, List<String>>) {
        // The map is keyed by vehicle code, and only this vehicle's dates are shown. If the key is
        // absent, the lookup gives null.
        mDateAdapter.setNewData(result[mVehicleCode])
    }
}
