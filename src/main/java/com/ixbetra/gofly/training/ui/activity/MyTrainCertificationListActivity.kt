/*
 * Shows the user's training certificates in a vertical list with pull-to-refresh. loadData asks
 * the presenter for the list, and the presenter answers through onGetMyTrainCertificationList,
 * which fills the adapter and switches the MultiStateView between content and empty. The
 * presenter's view reference is set during injection and the adapter is created in initView, so a
 * result must not arrive before initView has run.
 */
package com.ixbetra.gofly.training.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.MyTrainCertification
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.MyTrainCertificationPresenter
import com.ixbetra.gofly.training.presenter.view.MyTrainCertificationView
import com.ixbetra.gofly.training.ui.adapter.MyTrainCertificationAdapter
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_my_training.*

class MyTrainCertificationListActivity : BaseMvpActivity<MyTrainCertificationPresenter>(), MyTrainCertificationView {

    private lateinit var mAdapter: MyTrainCertificationAdapter

    override fun setLayoutId(): Int = R.layout.activity_my_training

    override fun injectComponent() {
        DaggerTrainingComponent.builder()
            .activityComponent(mActivityComponent)
            .trainingModule(TrainingModule())
            .build()
            .inject(this)
        // This is set only after inject, because mPresenter has no value until the component has
        // injected it.
        mPresenter.mView = this
    }

    override fun initView() {
        mHeaderBar.titleView.text = "我的证书"

        initRefresh()
        mMyCourseRv.layoutManager = LinearLayoutManager(this)
        val adapter = MyTrainCertificationAdapter()
        mMyCourseRv.adapter = adapter
        mAdapter = adapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyTrainCertificationList()
    }

    override fun onGetMyTrainCertificationList(result: List<MyTrainCertification>) {
        // The refresh indicator is stopped before the result is checked, so it ends for empty
        // results as well as for filled ones.
        mRefreshLayout.finishRefresh(0)
        // An empty list only switches to the EMPTY state: the adapter keeps any earlier items,
        // which stay hidden behind the empty view.
        if (!result.isNullOrEmpty()) {
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }

    }

}
