/*
 * Shows a fleet summary screen with a pie chart of alarm counts by type and a line chart of flight
 * hours per month, plus rows that open four other screens. initView sets up both charts, the click
 * rows and pull-to-refresh. loadData shows the loading state and makes two presenter requests;
 * their results come back through onAlarmReportsResult and onFlyInfoReportsResult, and each one
 * fills its own chart. Both result handlers call hideLoading, so whichever result arrives first
 * switches the view to content and ends any pull-refresh in progress.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.AlarmReport
import com.ixbetra.gofly.camp.data.entity.FlyInfoReport
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyPlanePresenter
import com.ixbetra.gofly.camp.presenter.view.MyPlaneView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.activity_my_plane.*

/**
 * Description: 我的机队界面
 */
class MyPlaneActivity : BaseMvpActivity<MyPlanePresenter>(), MyPlaneView {
    override fun injectComponent() {
        // Injection fills mPresenter, and setting mView lets the presenter deliver results to this
        // activity, so both must happen before any presenter request.
        DaggerCampComponent.builder().activityComponent(mActivityComponent).campModule(CampModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        initPieChart()
        initLineChart()
        mAlarmLl.clickWithTrigger { startActivity(Intent(this, AlarmActivity::class.java)) }
        mTrackLl.clickWithTrigger { startActivity(Intent(this, TrackDateActivity::class.java)) }
        mCountLl.clickWithTrigger { startActivity(Intent(this, PlaneCountActivity::class.java)) }
        mMyPlaneLl.clickWithTrigger { startActivity(Intent(this, MyPlaneListActivity::class.java)) }

        // A pull on the refresh layout repeats the same two requests that loadData makes.
        initRefresh()
    }

    private fun initLineChart() {
        mLineChart?.let {
            val description = it.description
            description.isEnabled = false
            it.setNoDataText("暂无数据")
            it.setTouchEnabled(false)
            it.setScaleEnabled(false)

            val legend = it.legend
            legend.isEnabled = false
            it.animateXY(1400, 1400)

            val xAxis = it.xAxis
            xAxis.textColor = ContextCompat.getColor(this, R.color.common_text_normal)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.axisLineColor = ContextCompat.getColor(this, R.color.common_chart_line)
            xAxis.setDrawGridLines(false)
            val yAxis = it.axisLeft
            yAxis.textColor = ContextCompat.getColor(this, R.color.common_green_dark)
            yAxis.textSize = 8f
            // Forcing exactly 7 evenly spaced labels from 0 up to an axisMaximum of six
            // granularity steps places every label on a multiple of the granularity.
            yAxis.setLabelCount(7, true)
            yAxis.axisMinimum = 0f
            yAxis.isGranularityEnabled = true
            yAxis.axisLineColor = ContextCompat.getColor(this, R.color.common_chart_line)
            yAxis.setDrawGridLines(false)

            val yAxisRight = it.axisRight
            yAxisRight.isEnabled = false
        }
    }

    private fun initPieChart() {
        mPieChart?.let {
            val description = it.description
            description.isEnabled = false
            it.holeRadius = 38f
            it.setTransparentCircleRadius(38f)
            it.setDrawCenterText(false)
            it.setDrawEntryLabels(false)
            it.isRotationEnabled = true
            it.isHighlightPerTapEnabled = false
            // The 70-unit right offset keeps room for the vertical legend, which is anchored at
            // the top right.
            it.setExtraOffsets(0f, 5f, 70f, 5f)
            it.animateXY(1400, 1400)

            val legend = it.legend
            legend.formSize = 10f
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.yOffset = 15f
            legend.formToTextSpace = 8f
            legend.yEntrySpace = 4f
            legend.isWordWrapEnabled = true
            legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
            legend.textColor = ContextCompat.getColor(this, R.color.common_text_light_dark)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        // Both requests start under one loading state and are not sequenced, so either result may
        // arrive first.
        showLoading()
        mPresenter.getAlarmReports()
        mPresenter.getFlyInfoReports()
    }

    // 告警
    override fun onAlarmReportsResult(result: List<AlarmReport>) {
        hideLoading()
        val entries: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()
        var total = 0
        // The sum uses `!!` on numbers, so a report with null numbers throws here.
        result.forEach { total += it.numbers!!.toInt() }
        result.forEach {
            // Each slice's value is its share of the total. For example, counts 3 and 1 give 0.75
            // and 0.25. When every count is 0, each report gets an equal share (two reports give
            // 0.5 each). An empty list adds no entries.
            val yVal = if (total == 0) 1f / result.size else it.numbers!!.toFloat() / total
            val label = it.alarmName + " " + it.numbers
            entries.add(PieEntry(yVal, label))
            // In the all-zero case every slice is gray. Otherwise each slice uses the color string
            // in standby1, or white when that string is absent.
            val color: Int = if (total == 0) Color.rgb(228, 228, 228) else Color.parseColor(it.standby1 ?: "#FFFFFF")
            colors.add(color)
        }
        mPieChart?.let {
            val dataSet = PieDataSet(entries, "")
            // The gap between slices is removed for the all-zero placeholder, so it draws as one
            // even gray ring.
            dataSet.sliceSpace = if (total == 0) 0f else 2f
            dataSet.selectionShift = 5f
            dataSet.colors = colors
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(8f)
            // The percent values are formatted but drawn transparent, and entry labels are turned
            // off, so each slice's name and count appear only in the legend.
            data.setValueTextColor(Color.TRANSPARENT)
            it.data = data
            it.invalidate()
        }
    }

    // 飞行
    override fun onFlyInfoReportsResult(result: List<FlyInfoReport>) {
        hideLoading()
        var tempList = ArrayList<Float>()
        mLineChart?.let {
            val xAxis = it.xAxis
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // The x value is the index of a report in result, so the label is that
                    // report's month; positions outside the list get an empty label.
                    return result.getOrNull(value.toInt())?.theMonth ?: ""
                }
            }

            val yAxis = mLineChart.getAxis(YAxis.AxisDependency.LEFT)
            val entries: MutableList<Entry> = ArrayList()
            for (i in result.indices) {
                // Reports without totalMinute are skipped but keep their index i as the x
                // position, leaving a gap. Minutes become hours, for example 90 becomes 1.5.
                result[i].totalMinute?.let { minute ->
                    val value = minute.toFloat() / 60
                    tempList.add(value)
                    entries.add(Entry(i.toFloat(), value))
                }
            }

            // With no report holding a totalMinute (or no report at all) the peak is 0.
            val minMax = tempList.maxOrNull() ?: 0f
            // labelCount is 7 (set in initLineChart), so the peak is split into 6 steps; for
            // example, a peak of 9.3 hours gives 1.55.
            val yMax = minMax / (yAxis.labelCount - 1)
            val granularity = getGranularity(yMax)
            yAxis.granularity = granularity
            // Continuing the example, a granularity of 2 gives a maximum of 12 and labels at 0, 2,
            // ..., 12, so the peak always fits under the top label.
            yAxis.axisMaximum = granularity * 6

            val dateSet = LineDataSet(entries, "")
            dateSet.axisDependency = YAxis.AxisDependency.LEFT
            dateSet.color = ContextCompat.getColor(this, R.color.common_green_dark)
            dateSet.setCircleColor(ContextCompat.getColor(this, R.color.common_green_dark))
            dateSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dateSet.circleRadius = 3f
            dateSet.setCircleHoleColor(ContextCompat.getColor(this, R.color.common_green_dark))
            dateSet.fillColor = ContextCompat.getColor(this, R.color.common_green_dark)
            dateSet.fillAlpha = 70
            dateSet.lineWidth = 1f
            dateSet.setDrawValues(false)
            dateSet.setDrawFilled(true)
            val data = LineData(dateSet)
            mLineChart.data = data
            mLineChart.invalidate()
        }
    }

    // A step below 1 rounds up to the next tenth (0.23 becomes 0.3), 0 becomes 1 so an empty chart
    // still spans 0 to 6, and larger steps round up to a whole number (1.55 becomes 2).
    private fun getGranularity(range: Float): Float {
        var resultTemp: Float = if (range < 1 && range != 0f) {
            (Math.ceil((range * 10).toDouble()) / 10).toFloat()
        } else if (range == 0f) {
            1f
        } else {
            Math.ceil(range.toDouble()).toFloat()
        }
        return resultTemp;
    }

    override fun showLoading() {
        mMultiStateView.viewState = MultiStateView.ViewState.LOADING
    }

    override fun hideLoading() {
        mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        // finishRefresh runs only during a pull-refresh, so a load started by loadData alone
        // leaves the refresh layout untouched.
        if (mRefreshLayout.state == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh()
        }
    }

    override fun setLayoutId() = R.layout.activity_my_plane
}
