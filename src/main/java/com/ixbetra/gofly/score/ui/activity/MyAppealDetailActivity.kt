/*
 * Shows the details of one appeal. It reads the appeal id from the launching intent, asks the
 * presenter for the detail, and fills the user fields, the note and two lists when
 * onAppealDetailResult is called back. Dagger injection supplies the presenter, which is then
 * pointed back at this activity as its view. The score list's adapter depends on a layout type
 * known only from the loaded detail, so it is replaced on each result while the history adapter is
 * reused.
 */
package com.ixbetra.gofly.score.ui.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.AppealDetail
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.MyAppealDetailPresenter
import com.ixbetra.gofly.score.presenter.view.MyAppealDetailView
import com.ixbetra.gofly.score.ui.adapter.AppealHistoryAdapter
import com.ixbetra.gofly.score.ui.adapter.AppealScoreAdapter
import kotlinx.android.synthetic.main.activity_my_appeal_detail.*

/**
 * 我的申诉详情
 */
class MyAppealDetailActivity : BaseMvpActivity<MyAppealDetailPresenter>(), MyAppealDetailView {

    private var mId = 0
    private var mLayoutType = 0

    private var mMatchId: Long = 0

    private lateinit var mScoreAdapter: AppealScoreAdapter
    private lateinit var mHistoryAdapter: AppealHistoryAdapter

    override fun setLayoutId(): Int {
        return R.layout.activity_my_appeal_detail
    }

    override fun initView() {
        // Falls back to 0 when the intent carries no score_appeal_id.
        mId = intent.getIntExtra("score_appeal_id", 0)

        initRecyclerView()
    }

    override fun loadData() {
        // Sends whatever mId holds; if initView has not run first, that value is 0.
        mPresenter.getAppealDetail(mId)
    }

    private fun initRecyclerView() {
        mScoreRv.layoutManager = LinearLayoutManager(this)
        // Built with type 0 until the detail tells the layout type; onAppealDetailResult rebuilds
        // it.
        mScoreAdapter = AppealScoreAdapter(mLayoutType)
        mScoreRv.adapter = mScoreAdapter

        mHistoryRv.layoutManager = LinearLayoutManager(this)
        mHistoryAdapter = AppealHistoryAdapter()
        mHistoryRv.adapter = mHistoryAdapter
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder()
            .activityComponent(mActivityComponent)
            .scoreModule(ScoreModule())
            .build()
            .inject(this)
        // Must follow inject(this), since mPresenter is only set by the injection; this wiring
        // lets the presenter reach onAppealDetailResult.
        mPresenter.mView = this
    }

    override fun onAppealDetailResult(result: AppealDetail) {
        mMatchId = result.match_id

        mUserNameTv.text = result.userInfo.fullName
        mUserIconTv.text = result.userInfo.fullName
        mUserCodeTv.text = result.userInfo.joinerNo
        // For example, an age of 25 is shown as 25岁.
        mAgeTv.text = "${result.userInfo.age}岁"
        // Only the exact string MAN gives 男; any other value, null included, gives 女.
        mGenderTv.text = if (result.userInfo.sexType == "MAN") "男" else "女"
        mNationTv.text = result.userInfo.ethnicity
        mTeamTv.text = result.userInfo.companyName
        mGameTv.text = result.match_item_name
        mLeaderTv.text = result.userInfo.leaderName
        mTimeTv.text = result.create_time

        mNameTv.text = result.user_name
        // An empty note hides the text view, though its text is still set below.
        mDescTv.visibility = if (result.appeal_note.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mDescTv.text = result.appeal_note

        // The adapter takes its type when built, so it is built again with the detail's type.
        mLayoutType = result.userInfo.resultInputType
        mScoreAdapter = AppealScoreAdapter(mLayoutType)
        mScoreRv.adapter = mScoreAdapter
        mScoreAdapter.setNewData(result.resultList)
        mHistoryAdapter.setNewData(result.history)
    }

}
