/*
 * Shows a paged list of past alarms under a drop-down filter of alarm types. initView builds a
 * two-column grid of types as the drop-down panel and a pull-to-refresh list as the main content.
 * onStart asks the presenter for the types, which arrive in onAlarmTypesResult with an extra entry
 * placed first. Picking a type, pulling down or loading more all call loadData with the current
 * type code and page. onHistoryAlarmListResult then merges the reply into the list. mIsRefresh and
 * mCurrentPage are the shared state that tells each reply whether to replace or append.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.Alarm
import com.ixbetra.gofly.camp.data.entity.AlarmInfo
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.AlarmHistoryPresenter
import com.ixbetra.gofly.camp.presenter.view.AlarmHistoryView
import com.ixbetra.gofly.camp.ui.adapter.AlarmAdapter
import com.ixbetra.gofly.camp.ui.adapter.AlarmDropDownAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_alarm_history.*
import kotlinx.android.synthetic.main.layout_drop_down_alarm_grid.view.*
import kotlinx.android.synthetic.main.layout_drop_down_alarm_main.view.*

class HistoryAlarmActivity : BaseMvpActivity<AlarmHistoryPresenter>(), AlarmHistoryView {

    private val headers = arrayOf("请选择报警类型")
    private val popupViews = ArrayList<View>()
    private lateinit var mMainView: View

    private lateinit var mAlarmTypeAdapter: AlarmDropDownAdapter
    private lateinit var mAdapter: AlarmAdapter

    // Set from the chosen Alarm's alarmCode and passed unchanged to getHistoryAlarmList as the
    // filter.
    private var mAlarmTypeCode: String = ""

    private var mIsRefresh = true
    // Starts at 1 and grows only after a reply that still leaves rows unloaded, so it always
    // points at the next page to fetch.
    private var mCurrentPage = 1

    override fun setLayoutId(): Int {
        return R.layout.activity_alarm_history
    }

    override fun initView() {
        //菜单项
        //用于下拉菜单中列表数据显示
        val typeView = layoutInflater.inflate(R.layout.layout_drop_down_alarm_grid, null)
        typeView.mGridRv.layoutManager = GridLayoutManager(this, 2)
        mAlarmTypeAdapter = AlarmDropDownAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                setCheckItem(position)
                // Position 0 is the entry inserted by onAlarmTypesResult, so the tab shows the
                // header prompt instead of that entry's name.
                mDropDownMenu.setTabText(if (position == 0) headers[0] else (adapter.data[position] as Alarm).alarmName)
                mAlarmTypeCode = (adapter.data[position] as Alarm).alarmCode
                mDropDownMenu.closeMenu()
                // Resetting the mode and page before loading makes the reply replace the list
                // instead of appending to it.
                mIsRefresh = true
                mCurrentPage = 1
                loadData()
            }
        }
        typeView.mGridRv.adapter = mAlarmTypeAdapter
        popupViews.add(typeView)

        //展示数据
        mMainView = layoutInflater.inflate(R.layout.layout_drop_down_alarm_main, null)
        mMainView.mAlarmRv.layoutManager = LinearLayoutManager(this)
        mAdapter = AlarmAdapter(true)
        mMainView.mAlarmRv.adapter = mAdapter


        //init dropdownview
        mDropDownMenu.setDropDownMenu(headers.toList(), popupViews, mMainView)

        // The list shows a loading state until the first reply switches it to content or empty.
        mMainView.mMultiStateView.viewState = MultiStateView.ViewState.LOADING

        initRefresh()
    }

    override fun onStart() {
        super.onStart()
        // Types are fetched again on every onStart, which replaces the grid's data with the fresh
        // list.
        mPresenter.getAlarmTypes()
    }

    private fun initRefresh() {
        mMainView.mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mMainView.mRefreshLayout.setOnLoadMoreListener {
            // The page is left as it is, because the previous reply already moved it to the next
            // page.
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getHistoryAlarmList(mAlarmTypeCode, mCurrentPage)
    }

    override fun injectComponent() {
        DaggerCampComponent
                .builder()
                .activityComponent(mActivityComponent)
                .campModule(CampModule())
                .build()
                .inject(this)

        // The presenter sends its results back through this reference.
        mPresenter.mView = this
    }

    override fun onAlarmTypesResult(result: List<Alarm>) {

        mAlarmTypeAdapter.setNewData(result.toMutableList().apply {
            add(0, Alarm("", "全部"))
        })
    }

    override fun onHistoryAlarmListResult(result: Page<List<AlarmInfo>>) {

        // Called for every reply, so the pull indicator stops whichever mode made the request.
        mMainView.mRefreshLayout.finishRefresh()
        if (result.rows.isNotEmpty()) {
            mMainView.mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(result.rows)
                mMainView.mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(result.rows)
            }
            // Compares the loaded rows with the server total. With a total of 25 and 10 rows per
            // page, after page 2 there are 20 items, which is less than 25, so the page moves to
            // 3. After page 3 there are 25, and load-more ends.
            if (mAdapter.itemCount >= result.total) {
                mMainView.mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mMainView.mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
            mMainView.mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else if (mIsRefresh) {
            mMainView.mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
            // An empty first page turns load-more off until a later non-empty reply turns it back on.
            mMainView.mRefreshLayout.setEnableLoadMore(false)
        } else {
            // An empty reply while appending means the server has no more rows, so the footer
            // stops and the page stays unchanged.
            mMainView.mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
