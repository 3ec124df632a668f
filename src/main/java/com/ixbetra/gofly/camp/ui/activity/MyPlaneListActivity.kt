/*
 * Shows the user's planes as a paged list with pull-to-refresh and load-more, fetched through the
 * injected presenter. Each request goes through loadData, and the presenter answers through
 * onGetMyPlaneListResult or onError. The mCurrentPage and mIsRefresh fields are shared between the
 * listeners and those callbacks and decide whether a page replaces or extends the list. A delete,
 * or a return from the info screen with result code 200, reloads from page 1.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.camp.data.entity.MyPlane
import com.ixbetra.gofly.camp.di.component.DaggerCampComponent
import com.ixbetra.gofly.camp.di.module.CampModule
import com.ixbetra.gofly.camp.presenter.MyPlaneListPresenter
import com.ixbetra.gofly.camp.presenter.view.MyPlaneListView
import com.ixbetra.gofly.camp.ui.adapter.MyPlaneAdapter
import com.kennyc.view.MultiStateView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import kotlinx.android.synthetic.main.activity_my_plane_list.*

class MyPlaneListActivity : BaseMvpActivity<MyPlaneListPresenter>(), MyPlaneListView {

    // The next page to request. It is reset to 1 before reloads and advanced only after a page
    // that leaves items outstanding. For example, with total 25: 10 shown moves it to 2, 20 shown
    // moves it to 3, and 25 shown ends paging with it still at 3.
    private var mCurrentPage = 1

    // True means the pending request replaces the list, false means it appends. It selects the
    // branch taken in both result handlers.
    private var mIsRefresh = true

    private lateinit var mAdapter: MyPlaneAdapter

    override fun injectComponent() {
        DaggerCampComponent.builder().activityComponent(mActivityComponent)
                .campModule(CampModule())
                .build().inject(this)
        // Registers this activity as the presenter's view so its results come back to the
        // callbacks below. This must follow inject, which fills mPresenter.
        mPresenter.setMView(this)
    }

    override fun initView() {
        initRefresh()
        mHeaderBar.rightView.clickWithTrigger {
            val intent = Intent(this, MyPlaneInfoActivity::class.java)
            // onActivityResult ignores this request code and reacts only to result code 200.
            startActivityForResult(intent, 1)
        }
        // The retry listener is attached only if the ERROR view exists and contains a retry
        // TextView. It re-requests mCurrentPage unchanged.
        mMultiStateView.getView(MultiStateView.ViewState.ERROR)?.findViewById<TextView>(R.id.retry)?.setOnClickListener {
            loadData()
        }
        // Tapping anywhere closes an open swipe menu
        mMultiStateView.clickWithTrigger {
            SwipeMenuLayout.getViewCache()?.smoothClose()
        }

        mMyPlaneRv.layoutManager = LinearLayoutManager(this)
        val planeAdapter = MyPlaneAdapter(this)
        mMyPlaneRv.adapter = planeAdapter
        planeAdapter.setOnOnDeleteItemListener(object : MyPlaneAdapter.OnDeleteItemListener {
            override fun onClickPlaneItem(myPlane: MyPlane) {
                val intent = Intent(this@MyPlaneListActivity, MyPlaneInfoActivity::class.java)
                // Editing passes the vehicleCode, while the header button opens the same screen
                // with no id.
                intent.putExtra("my_plane_id", myPlane.vehicleCode)
                startActivityForResult(intent, 1)
            }

            override fun onDeletePlaneItem(myPlane: MyPlane) {
                DialogUtils.createAlert(this@MyPlaneListActivity, "\u786e\u5b9a\u5220\u9664\u8be5\u822a\u7a7a\u5668\u5417\uff1f", {
                    // The delete request runs only when the alert is confirmed, and its outcome
                    // arrives in onDeletePlaneResult.
                    mPresenter.deletePlane(myPlane.vehicleCode)
                }).show(supportFragmentManager)
            }
        })
        // The adapter is lateinit, so initView must run before any result callback reads it.
        mAdapter = planeAdapter
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mCurrentPage = 1
            //请求网络
            loadData()
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Load-more keeps mCurrentPage, which the previous result already advanced.
            mIsRefresh = false
            //请求网络
            loadData()
        }
    }

    override fun loadData() {
        mPresenter.getMyPlaneList(mCurrentPage)
    }

    override fun onGetMyPlaneListResult(result: Page<List<MyPlane>>) {
        // This is called for load-more results too, not only for refreshes.
        mRefreshLayout.finishRefresh()
        // An empty first page shows the EMPTY state and disables load-more; an empty later page
        // keeps the list and ends paging.
        result.rows.let {
            if (it.isNotEmpty()) {
                mRefreshLayout.setEnableLoadMore(true)
                if (mIsRefresh) {
                    mAdapter.setNewData(it)
                    // Re-allows load-more after an earlier page had ended paging.
                    mRefreshLayout.resetNoMoreData()
                } else {
                    mAdapter.addData(it)
                }
                // Compares the items now held against the server's total rather than checking the
                // size of this page.
                if (mAdapter.itemCount >= result.total) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRefreshLayout.finishLoadMore()
                    mCurrentPage++
                }
                mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else if (mIsRefresh) {
                mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onDeletePlaneResult(result: String) {
        showCustomToast(this@MyPlaneListActivity, result, true)
        // Reloads from page 1 so the list no longer shows the deleted plane.
        mIsRefresh = true
        mCurrentPage = 1
        loadData()
    }

    // A failed refresh disables load-more and shows the ERROR view, whose retry button reloads the
    // current page; a failed load-more keeps the list and only finishes the load-more.
    override fun onError(text: String) {
        toast(this@MyPlaneListActivity, text)
        if (mIsRefresh) {
            mRefreshLayout.finishRefresh()
            mMultiStateView.viewState = MultiStateView.ViewState.ERROR
            mRefreshLayout.setEnableLoadMore(false)
        } else {
            mRefreshLayout.finishLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 from the info screen triggers a fresh load from page 1.
        if (resultCode == 200) {
            mIsRefresh = true
            mCurrentPage = 1
            loadData()
        }
    }

    override fun setLayoutId() = R.layout.activity_my_plane_list

}
