/*
 * Shows flight statistics for a date range that starts as the first day of the current month
 * through today. initView works out that range, sets up the list and the time dialog, and loadData
 * passes the current mStartTime and mEndTime to the presenter. The presenter answers through
 * onGetPlaneCountResult, which fills the three totals and the list, or shows the empty state.
 * Confirming the dialog overwrites both dates, updates the label and queries again, so the shown
 * totals always follow the last chosen range.
 */
package com.ixbetra.gofly.camp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.PlaneCount
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.PlaneCountPresenter
import com.ixbetra.gofly.camp.presenter.view.PlaneCountView
import com.ixbetra.gofly.camp.ui.adapter.PlaneCountAdapter
import com.ixbetra.gofly.camp.ui.widgets.DialogSelectTime
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_plane_count.*
import java.util.Calendar
import java.util.Date

/**
 * 分类统计
 */
class PlaneCountActivity : BaseMvpActivity<PlaneCountPresenter>(), PlaneCountView {
    private lateinit var mAdapter: PlaneCountAdapter

    /**
     * Both bounds are "yyyy-MM-dd" strings and stay empty until initView fills them, so a query
     * made before that would send empty dates.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * Built once in initView and reused each time the header icon is tapped, so the confirm
     * listener set there serves every later selection.
     */
    private lateinit var mDialog: DialogSelectTime

    override fun setLayoutId(): Int {
        return R.layout.activity_plane_count
    }

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
            .campModule(CampModule()).build().inject(this)
        // The presenter needs this view so that its result can come back through
        // onGetPlaneCountResult.
        mPresenter.setMView(this)
    }

    override fun loadData() {
        mPresenter.getPlaneCount(mStartTime, mEndTime)
    }

    override fun initView() {
        // 获取当前月第一天：
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, 0)
        c.set(Calendar.DAY_OF_MONTH, 1) //设置为1号,当前日期既为本月第一天

        // For example, on the 17th of a month the start is day 01 of that month and the end, from
        // the next line, is day 17.
        mStartTime = DateUtils.dateToString(c.time, "yyyy-MM-dd")
        mEndTime = DateUtils.dateToString(Date(), "yyyy-MM-dd")
        mTimeTv.text = "$mStartTime - $mEndTime"

        mPlaneCountRv.layoutManager = LinearLayoutManager(this)
        mAdapter = PlaneCountAdapter()
        mPlaneCountRv.adapter = mAdapter

        mHeaderBar.rightIcon.clickWithTrigger {
            showSelectTimeDialog()
        }

        // The dialog opens with the default range already filled in.
        mDialog = DialogSelectTime.getInstance(mStartTime, mEndTime)
        mDialog.setOnConfirmListener { startTime, endTime ->
            mStartTime = startTime
            mEndTime = endTime
            mTimeTv.text = "$mStartTime - $mEndTime"
            loadData()
        }

    }

    override fun onGetPlaneCountResult(result: List<PlaneCount>) {
        // The refresh indicator is stopped whether the result has data or not.
        mRefreshLayout.finishRefresh()
        // Only the first element is read. If it has no air vehicles, the empty state is shown and
        // the totals go back to 0.
        if (result.isNotEmpty() && result[0].airVehicles.isNotEmpty()) {
            // All three totals come from the first element only, and the list shows that element's
            // airVehicles.
            mRealTimeTv.text = result[0].totalMinute.toString()
            mFlyCountTv.text = result[0].totalCount.toString()
            mFlyDistanceTv.text = result[0].totalmile.toString()

            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            // setNewData replaces the previous range's rows rather than appending to them.
            mAdapter.setNewData(result[0].airVehicles)
        } else {
            mRealTimeTv.text = "0"
            mFlyCountTv.text = "0"
            mFlyDistanceTv.text = "0"
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    private fun showSelectTimeDialog() = mDialog.show(supportFragmentManager, "DialogSelectTime")
}
