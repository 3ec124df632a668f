/*
 * Shows alarms filtered by a type chosen from a drop-down grid. On start the presenter fetches the
 * types for the grid. Choosing a type or pulling to refresh requests the list for the code stored
 * in mAlarmTypeCode, and the results come back through onAlarmTypesResult and onAlarmListResult.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.AlarmPresenter
import com.ixbetra.gofly.camp.presenter.view.AlarmView
import com.ixbetra.gofly.camp.ui.adapter.AlarmAdapter
import com.ixbetra.gofly.camp.ui.adapter.AlarmDropDownAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_alarm.*
import kotlinx.android.synthetic.main.layout_drop_down_alarm_grid.view.*
import kotlinx.android.synthetic.main.layout_drop_down_alarm_main.view.*

class AlarmActivity : BaseMvpActivity<AlarmPresenter>(), AlarmView{

    // The one header, paired with the one view in popupViews, gives the menu a single tab.
    private val headers = arrayOf("请选择报警类型")
    private val popupViews = arrayListOf<View>()

    private lateinit var mMainView: View
    private lateinit var mAdapter: AlarmAdapter
    private lateinit var mAlarmTypeAdapter: AlarmDropDownAdapter

    // Starts empty, which is the same code the prepended first grid entry carries, so choosing
    // that entry repeats the starting filter.
    private var mAlarmTypeCode = ""

    override fun initView() {

        mHeaderBar.getRightIcon().clickWithTrigger{
            startActivity(Intent(this, HistoryAlarmActivity::class.java))
        }

        // 第一级目录
        val gridView = layoutInflater.inflate(R.layout.layout_drop_down_alarm_grid, null)
        gridView.mGridRv.layoutManager = GridLayoutManager(this, 2)
        mAlarmTypeAdapter = AlarmDropDownAdapter()
        gridView.mGridRv.adapter = mAlarmTypeAdapter

        mAlarmTypeAdapter.setOnItemClickListener { adapter, _, position ->
            mAlarmTypeAdapter.setCheckItem(position)

            // Position 0 is the prepended entry, so the tab shows the header text again; other
            // positions show the type's name.
            mDropDownMenu.setTabText(if (position == 0) headers[0] else (adapter.data[position] as Alarm).alarmName)
            mAlarmTypeCode = (adapter.data[position] as Alarm).alarmCode
            mDropDownMenu.closeMenu()
            loadData()
        }
        popupViews.add(gridView)
        // 第二级目录
        mMainView = layoutInflater.inflate(R.layout.layout_drop_down_alarm_main, null)
        mMainView.mAlarmRv.layoutManager = LinearLayoutManager(this)
        mAdapter = AlarmAdapter(false)
        mMainView.mAlarmRv.adapter = mAdapter

        mDropDownMenu.setDropDownMenu(headers.toList(), popupViews, mMainView)
        // Stays until the first onAlarmListResult replaces it.
        mMainView.mMultiStateView.viewState = MultiStateView.ViewState.LOADING
        initRefresh()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the history screen, so the types are
        // fetched again each time.
        mPresenter.getAlarmTypes()
    }

    private fun initRefresh(){
        mMainView.mRefreshLayout.setOnRefreshListener { loadData() }
    }

    override fun loadData() {
        mPresenter.getAlarmList(mAlarmTypeCode)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_alarm
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build()
            .inject(this)
        // Must follow inject, which fills mPresenter.
        mPresenter.mView = this
    }

    /**
     * 报警类型
     */
    override fun onAlarmTypesResult(result: List<Alarm>) {
        val realCurrData = result.toMutableList()
        // Shifts each fetched type one place; for example, three fetched types fill positions 1 to
        // 3.
        realCurrData.add(0, Alarm("","全部"))
        mAlarmTypeAdapter.setNewData(realCurrData)
    }

    /**
     * 报警列表
     */
    override fun onAlarmListResult(result: List<AlarmInfo>) {
        // Stops the refresh indicator whether or not rows came back.
        mMainView.mRefreshLayout.finishRefresh()

        // An empty result only switches the state view; the adapter keeps the rows it already
        // held.
        if (result.isEmpty()) {
            mMainView.mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }else{
            mMainView.mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            mAdapter.setNewData(result)
        }
    }
}
