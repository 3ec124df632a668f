/*
 * Shows one course resource and the list of its units. The header image, title and description
 * come straight from intent extras. The units are fetched through the presenter. initView binds
 * those fields, hooks pull-to-refresh to loadData and installs the UnitAdapter, and tapping a unit
 * opens its attachment URL through goToFileDisplay. onCourseSourceDetailResult stops the refresh
 * and replaces the list data.
 */
package com.ixbetra.gofly.training.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.gofly.R
import com.ixbetra.gofly.goToFileDisplay
import com.ixbetra.gofly.training.data.entity.CourseUnit
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.CourseSourceDetailPresenter
import com.ixbetra.gofly.training.presenter.view.CourseSourceDetailView
import com.ixbetra.gofly.training.ui.adapter.UnitAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/*
* 课程资源
* */
class CourseSourceDetailActivity : BaseMvpActivity<CourseSourceDetailPresenter>(), CourseSourceDetailView {

    /**
     * Assigned at the end of initView; onCourseSourceDetailResult depends on it, so results cannot
     * be shown before initView has run.
     */
    private lateinit var mAdapter: UnitAdapter

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent).trainingModule(TrainingModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_course_source_detail
    }

    override fun initView() {
        // The image extra is appended to a fixed host as a relative path; if the extra is missing,
        // the text "null" is appended instead.
        findViewById<ImageView>(R.id.mIv).load("https://media.example" + intent.getStringExtra("source_image"))
        findViewById<HeaderBar>(R.id.mHeaderBar).getTitleView().text = intent.getStringExtra("source_name")
        findViewById<TextView>(R.id.mNameTv).text = intent.getStringExtra("source_name")
        findViewById<TextView>(R.id.mDescTv).text = intent.getStringExtra("source_desc")

        initRefresh()

        val adapter = UnitAdapter()
        findViewById<RecyclerView>(R.id.mUnitRv).adapter = adapter
        // The lambda's adapter parameter shadows the local one; position indexes that adapter's
        // data, cast to CourseUnit.
        adapter.setOnItemClickListener { adapter, view, position ->
            val unit = adapter.data[position] as CourseUnit
            goToFileDisplay(this,unit.attachUrl)
        }
        mAdapter = adapter
    }

    private fun initRefresh() {
        // Every pull runs loadData again; the spinner stops only in onCourseSourceDetailResult.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        // Units are requested by source_id only when no training_id extra is present; a missing
        // source_id is sent as an empty string.
        when (intent.getStringExtra("training_id") == null) {
            true -> {
                when ("".isEmpty()) {
                    true -> mPresenter.getCourseSourceDetail(intent.getStringExtra("source_id") ?: "")
                    false -> mPresenter.getCourseSourceDetailWithTrainId(intent.getStringExtra("source_id") ?: "", "")
                }
            }

            false -> {
            }
        }
    }

    override fun onCourseSourceDetailResult(result: List<CourseUnit>) {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        // setNewData replaces the list instead of adding to it, so each refresh shows only the
        // latest units.
        mAdapter.setNewData(result)
    }
}
