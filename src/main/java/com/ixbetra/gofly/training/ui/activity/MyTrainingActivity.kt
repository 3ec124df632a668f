/*
 * Lists the trainings the user signed up for. loadData asks the presenter, which calls back
 * onGetMyCourseResult, and the result fills the adapter or shows the empty state. A tapped row
 * opens CourseSourceActivity with the training id as "training_id" and its name as the title, so
 * that screen loads materials by training.
 */
package com.ixbetra.gofly.training.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.Training
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.MyTrainingPresenter
import com.ixbetra.gofly.training.presenter.view.MyTrainingView
import com.ixbetra.gofly.training.ui.adapter.MyCourseAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_training.*
import org.jetbrains.anko.startActivity

/*
* My trainings: the trainings the user signed up for; a row opens that training's course
* materials.
* */
class MyTrainingActivity : BaseMvpActivity<MyTrainingPresenter>(), MyTrainingView {

    private lateinit var mAdapter: MyCourseAdapter

    override fun setLayoutId(): Int = R.layout.activity_my_training

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
            .activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        // Results reach this screen through mView, so the presenter is pointed here right after
        // injection.
        mPresenter.mView = this
    }

    override fun initView() {
        mHeaderBar.titleView.text = "我的培训"
        // Pull-to-refresh reloads the whole list; loadData takes no page number.
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mMyCourseRv.layoutManager = LinearLayoutManager(this)
        val adapter = MyCourseAdapter()
        mMyCourseRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as Training
            startActivity<CourseSourceActivity>(
                "training_id" to item.id.toString(),
                "course_title" to item.trainingName)
        }
        mAdapter = adapter
    }

    override fun loadData() {
        mPresenter.getMyCourseList()
    }

    override fun onGetMyCourseResult(result: List<Training>) {
        // The argument is the delay, so 0 stops the refresh indicator at once.
        mRefreshLayout.finishRefresh(0)
        // An empty result shows the empty state but leaves older rows in the adapter behind it.
        if (result.isNotEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
