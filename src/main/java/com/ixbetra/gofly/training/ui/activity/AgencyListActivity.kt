/*
 * Shows training agencies in a two-column grid with pull-to-refresh and load-more. initView wires
 * up the list, tap navigation and a skeleton placeholder. The refresh listeners set mIsRefresh
 * before loadData asks the presenter. onGetCompanyListResult then uses that flag to choose between
 * replacing and appending the rows, and to settle the refresh layout.
 */
package com.ixbetra.gofly.training.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.training.data.entity.TrainingAgency
import com.ixbetra.gofly.training.di.component.DaggerTrainingComponent
import com.ixbetra.gofly.training.di.module.TrainingModule
import com.ixbetra.gofly.training.presenter.AgencyListPresenter
import com.ixbetra.gofly.training.presenter.view.AgencyListView
import com.ixbetra.gofly.training.ui.adapter.AgencyListAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import kotlinx.android.synthetic.main.activity_agency_list.*
import org.jetbrains.anko.startActivity

class AgencyListActivity : BaseMvpActivity<AgencyListPresenter>(), AgencyListView {
    private var mCurrentPage = 1
    /**
     * True for the first load and for pull-to-refresh, false for load-more; the result callback
     * reads it to decide between replacing and appending.
     */
    private var mIsRefresh = true
    private lateinit var mAdapter: AgencyListAdapter
    /**
     * Placeholder rows drawn over the list until the first refreshing result arrives.
     */
    private lateinit var mAgencyListScreen: SkeletonScreen

    override fun setLayoutId(): Int = R.layout.activity_agency_list

    override fun initView() {
        initRefresh()

        mAgencyRv.layoutManager = GridLayoutManager(this, 2)
        mAdapter = AgencyListAdapter()
        mAgencyRv.adapter = mAdapter
        // Passes the tapped agency's id, turned into a string, under the "agency_id" extra.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            startActivity<AgencyDetailActivity>(
                "agency_id" to "${(adapter.data[position] as TrainingAgency).id}"
            )
        }

        //骨架屏
        mAgencyListScreen = Skeleton.bind(mAgencyRv)
            .adapter(mAdapter)
            .shimmer(false)
            .count(4)
            .load(R.layout.item_skeleton_agency_list)
            .show()
    }

    /**
     * Both gestures end in loadData; only a refresh resets the page to 1.
     */
    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            mIsRefresh = false
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getTrainingCompanyList()
    }

    override fun injectComponent() {
        DaggerTrainingComponent.builder().activityComponent(mActivityComponent).trainingModule(TrainingModule()).build().inject(this)
        // The presenter exists only after inject, so setting its view must come after it.
        mPresenter.setMView(this)
    }

    override fun onGetCompanyListResult(result: List<TrainingAgency>) {
        mRefreshLayout.finishRefresh()
        // Only a refreshing result removes the skeleton, since it was shown for the first load.
        if (mIsRefresh) {
            mAgencyListScreen.hide()
        }
        if (result.isNotEmpty()) {
            mRefreshLayout.setEnableLoadMore(true)
            if (mIsRefresh) {
                mAdapter.setNewData(result)
                mRefreshLayout.resetNoMoreData()
            } else {
                mAdapter.addData(result)
            }
            if (mAdapter.itemCount >= result.size) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
                mCurrentPage++
            }
        } else {
            // An empty result clears the list and turns off load-more.
            mAdapter.setNewData(result)
            mRefreshLayout.setEnableLoadMore(false)
        }
    }
}
