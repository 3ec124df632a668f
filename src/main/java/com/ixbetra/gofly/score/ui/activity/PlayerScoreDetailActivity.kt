/*
 * Shows one competitor's score detail. initView reads the match, item, joiner and member
 * identifiers and an own-joiner flag from the launching intent, and loadData passes them to the
 * injected presenter. The presenter reaches this screen through mView, which injectComponent sets
 * after injection, and answers through onPlayerAllDetailResult. That callback fills the profile
 * fields and the score list, and keeps the result so the appeal button can forward it.
 */
package com.ixbetra.gofly.score.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.score.data.entity.PlayerScoreDetail
import com.ixbetra.gofly.score.di.component.DaggerScoreComponent
import com.ixbetra.gofly.score.di.module.ScoreModule
import com.ixbetra.gofly.score.presenter.PlayerScoreDetailPresenter
import com.ixbetra.gofly.score.presenter.view.PlayerScoreDetailView
import com.ixbetra.gofly.score.ui.adapter.OriginScoreAdapter
import com.choices.divider.Divider
import com.choices.divider.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_player_score_detail.*

/**
 * 选手成绩明细
 * */
class PlayerScoreDetailActivity : BaseMvpActivity<PlayerScoreDetailPresenter>(), PlayerScoreDetailView {

    private var mJoinerId: Long = 0
    private var mMatchId:Long = 0
    private var mMatchItemId = 0L
    private var mMemberId = ""
    private var mJoinerType = ""
    private var mIsMyJoiner = false
    // Stays null until the first result arrives, so an appeal opened before then is sent a null
    // detail.
    private var mResult: PlayerScoreDetail? = null
    private var mOriginScoreAdapter: OriginScoreAdapter? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_player_score_detail
    }

    override fun initView() {
        mMatchId = intent.getLongExtra("game_id", 0L)
        mMatchItemId = intent.getLongExtra("game_item_id", 0L)
        mJoinerId = intent.getLongExtra("score_joiner_id", 0)
        // The member id arrives as a long but is passed on as text, so a missing extra becomes
        // "0".
        mMemberId = intent.getLongExtra("score_member_id", 0).toString()
        mJoinerType = intent.getStringExtra("score_joiner_type") ?: ""
        mIsMyJoiner = intent.getBooleanExtra("score_is_my_joiner", false)

        // Only the user's own joiner may appeal, so the button is removed from layout otherwise.
        mAppealBtn.visibility = if (mIsMyJoiner) View.VISIBLE else View.GONE
        mAppealBtn.clickWithTrigger {
            // 如果是本人，可以发起申诉
            Intent(this, ScoreAppealActivity::class.java).run {
                putExtra("score_detail", mResult)
                startActivity(this)
            }
        }
    }

    override fun loadData() {
        mPresenter.getPlayerScoreDetail(mJoinerId, mMatchId, mMatchItemId, mMemberId, mJoinerType)
    }

    override fun injectComponent() {
        DaggerScoreComponent.builder().activityComponent(this.mActivityComponent)
            .scoreModule(ScoreModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onPlayerAllDetailResult(result: PlayerScoreDetail) {
        mResult = result
        mUserNameTv.text = result.fullName
        mUserIconTv.text = result.fullName
        mUserCodeTv.text = result.joinerNo
        mLeaderTv.text = result.leaderName
        mAgeTv.text = String.format("%s岁", result.age.toString())
        // Any value other than exactly "MAN", including null, shows the female label.
        mGenderTv.text = if (result.sexType == "MAN") "男" else "女"
        mNationTv.text = result.ethnicity
        mTeamTv.text = result.companyName
        mGameTv.text = result.matchItemName

        val divider = DividerItemDecoration()
        // Overriding only the horizontal lookup gives every row the same 2-pixel light-grey line.
        divider.setDividerLookup(object :DividerItemDecoration.SimpleDividerLookup(){
            override fun getHorizontalDivider(position: Int): Divider {
                return Divider.Builder().size(2).color(Color.parseColor("#eeeeee")).build()
            }
        })
        mOriginScoreRv.addItemDecoration(divider)

        val resultList = result.resultList
        // With a null list the recycler gets neither a layout manager nor an adapter, so no score
        // rows show and mOriginScoreAdapter keeps any earlier value.
        if (resultList != null) {
            mOriginScoreRv.layoutManager = LinearLayoutManager(this)
            val originScoreAdapter =
                OriginScoreAdapter(resultList, result.resultInputType)
            mOriginScoreRv.adapter = originScoreAdapter
            mOriginScoreAdapter = originScoreAdapter
        }

    }
}
