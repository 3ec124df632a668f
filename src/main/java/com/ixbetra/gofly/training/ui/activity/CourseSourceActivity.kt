/*
 * Shows course materials fetched by the presenter, either by teacher resource kind or by training.
 * loadData picks the request from whether "training_id" is present. The presenter answers through
 * onCourseSourceResult or onError. Tapping a row opens the video screen for resource type 1 and
 * the materials detail screen for any other type, passing the row's id, name and description.
 */
package com.ixbetra.gofly.training.ui.activity

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.CourseSource
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.CourseSourcePresenter
import com.ixbetra.gofly.training.presenter.view.CourseSourceView
import com.ixbetra.gofly.training.ui.adapter.CourseSourceAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_course_source.*
import org.jetbrains.anko.startActivity

/*
* Course materials: a teacher's resource kind ("course_id") or a training's resources
* ("training_id").
* */
class CourseSourceActivity : BaseMvpActivity<CourseSourcePresenter>(), CourseSourceView {

    private lateinit var mAdapter: CourseSourceAdapter

    /**
     * Read lazily once. A null or empty value means the screen was opened by course kind rather
     * than by training.
     */
    private val mTrainingId: String? by lazy { intent.getStringExtra("training_id") }

    override fun setLayoutId(): Int = R.layout.activity_course_source

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
            .activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        // The presenter reports results back through mView, so mView must point at this activity
        // before any request is made.
        mPresenter.mView = this
    }

    override fun initView() {
        // Without "course_title", the layout's own header text stays.
        intent.getStringExtra("course_title")?.let { mHeaderBar.titleView.text = it }
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        val adapter = CourseSourceAdapter()
        mCourseSourceRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as CourseSource
            if (item.resourceType == 1) {
                // 视频: the video screen requires "training_id", empty when not opened from a training.
                startActivity<CourseVideoDetailActivity>(
                    "source_id" to item.id.toString(),
                    "source_name" to item.resourceName,
                    "source_desc" to item.description,
                    "training_id" to (mTrainingId ?: ""))
            } else {
                // 教材/课件: the detail screen loads the attachments only without "training_id".
                startActivity<CourseSourceDetailActivity>(
                    "source_id" to item.id.toString(),
                    "source_name" to item.resourceName,
                    "source_desc" to item.description,
                    "source_image" to item.resourceCover)
            }
        }
        mAdapter = adapter
    }

    override fun loadData() {
        val trainingId = mTrainingId
        // Example: opened from MyTrainingActivity with "training_id" "12", the request goes by
        // training. Opened without it, "course_id" is used instead, or an empty string if that
        // extra is missing too.
        if (trainingId.isNullOrEmpty()) {
            mPresenter.getCourseSourceByCourseId(intent.getStringExtra("course_id") ?: "")
        } else {
            mPresenter.getCourseSourceByTrainingId(trainingId)
        }
    }

    override fun onCourseSourceResult(result: List<CourseSource>) {
        mRefreshLayout.finishRefresh()
        // An empty result shows the empty state but leaves earlier rows in the adapter.
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun onError(text: String) {
        // Only the refresh indicator is stopped here; the state view keeps whatever it was
        // showing.
        super.onError(text)
        mRefreshLayout.finishRefresh()
    }
}
