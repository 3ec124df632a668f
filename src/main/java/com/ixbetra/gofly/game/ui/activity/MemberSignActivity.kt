/*
 * Shows the members that can be picked for one match item slot, parses the current members passed
 * in as JSON, and asks the presenter for their check-in status. Members are displayed in a grid
 * that can be narrowed by role. Tapping a member who passed check-in sends them back through
 * EventBus and closes the screen. Tapping any other member opens that member's check details
 * instead.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.data.protocol.GameItemCheckReq
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.MemberSignUp
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.MemberSignPresenter
import com.ixbetra.gofly.game.presenter.view.MemberSignView
import com.ixbetra.gofly.game.ui.adapter.MemberSignAdapter
import com.google.gson.Gson
import com.kennyc.view.MultiStateView
import kotlinx.android.synthetic.main.activity_member_sign.*

import org.greenrobot.eventbus.EventBus

class MemberSignActivity : BaseMvpActivity<MemberSignPresenter>(), MemberSignView {
    /**
     * These four ids come from the "member_info" bundle and are reused in both the request and the
     * event that is posted back.
     */
    private var groupId: String = ""
    private var teamId: String = ""
    private var role: String = ""
    private var matchItemId: String = ""
    /**
     * The value starts at -1, but initView overwrites it, and Bundle.getInt yields 0 when the key
     * is missing. It is sent back unchanged in OtherMemberEvent.
     */
    private var mPosition: Int = -1
    /**
     * Holds a JSON array of OtherMemberEvent, which loadData parses.
     */
    private var membersJsonString: String = ""

    private lateinit var mAdapter: MemberSignAdapter
    /**
     * Holds the full list from the last non-empty result. Role filters always start from this
     * list, not from the adapter's list, so switching from Coach to Athletes does not filter an
     * already filtered list.
     */
    private val mData = arrayListOf<MemberSignUp>()

    override fun setLayoutId(): Int = R.layout.activity_member_sign

    override fun initView() {
        // If the bundle is null, every field falls back to an empty string, and the position falls
        // back to 0.
        val bundle = intent.getBundleExtra("member_info")
        groupId = bundle?.getString("group_id") ?: ""
        teamId = bundle?.getString("team_id") ?: ""
        role = bundle?.getString("role") ?: ""
        matchItemId = bundle?.getString("game_item_id") ?: ""
        mPosition = bundle?.getInt("position") ?: 0
        membersJsonString = bundle?.getString("other_member") ?: ""

        // mAdapter is assigned a few lines below. This lambda only reads it when a check change
        // fires later.
        mRoleTypeRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mAllRb -> mAdapter.setNewData(mData)
                R.id.mAthletesRb -> mAdapter.setNewData(mPresenter.filterData(mData, "ATHLETES"))
                R.id.mCoachRb -> mAdapter.setNewData(mPresenter.filterData(mData, "COACH"))
            }
        }
        mMemberRV.layoutManager = GridLayoutManager(this@MemberSignActivity, 3)
        mAdapter = MemberSignAdapter().also {
            mMemberRV.adapter = it
            // The position indexes the adapter's current list, so after filtering it still selects
            // the tile that was tapped.
            it.setOnItemClickListener { _, _, position ->
                //检录通过的返回所选成员，否则查看检录信息
                val item = mAdapter.data[position] as MemberSignUp
                // The pass flag is a string. Any value other than exactly "true", including null,
                // opens the check details.
                if (item.isPass == "true") {
                    EventBus.getDefault().post(OtherMemberEvent(role, item.fullName, groupId, item.id.toString(), mPosition))
                    finish()
                } else {
                    // checkInfo is serialised to JSON because it is passed to TeamCheckActivity as
                    // a string extra.
                    val jsonString = Gson().toJson(item.checkInfo)
                    Intent(this@MemberSignActivity, TeamCheckActivity::class.java).apply {
                        putExtra("check_info", jsonString)
                        startActivity(this)
                    }
                }
            }
        }
    }

    override fun injectComponent() {
        DaggerGameComponent.builder()
                .activityComponent(mActivityComponent)
                .gameModule(GameModule())
                .build()
                .inject(this@MemberSignActivity)
        // Registers this activity as the view that receives onMemberListResult.
        mPresenter.setMView(this@MemberSignActivity)
    }

    override fun loadData() {
        val gson = Gson()
        // The TypeToken subclass keeps the List<OtherMemberEvent> element type at runtime so Gson
        // can build typed elements.
        val type = MemberSignMembersType().type
        val list: List<OtherMemberEvent> = gson.fromJson(membersJsonString, type)
        // Each parsed entry maps by position: roleName, matcherName, groupid and groupmemId.
        val list2 = list.map {
            TeamMems(it.roleName, it.matcherName, it.groupid, it.groupmemId)
        }
        // The request always carries exactly one Joiner, keyed by matchItemId and holding every
        // parsed member.
        val joiner = mutableListOf<GameItemCheckReq.Joiner>().also {
            it.add(GameItemCheckReq.Joiner(matchItemId, list2.toMutableList()))
        }
        mPresenter.getMemberList(
                GameItemCheckReq(matchItemId, role, groupId, joiner, teamId = teamId)
        )
    }

    override fun onMemberListResult(result: List<MemberSignUp>) {
        if (result.isEmpty().not()) {
            // mData is refilled first so later role filters see the new result. The adapter then
            // gets the unfiltered list, whatever role button is checked.
            mData.clear()
            mData.addAll(result)
            mAdapter.setNewData(result)
            mMultiStateView.viewState = MultiStateView.ViewState.CONTENT
        } else {
            // On an empty result only the view state changes, and mData and the adapter keep any
            // earlier content.
            mMultiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }
}
