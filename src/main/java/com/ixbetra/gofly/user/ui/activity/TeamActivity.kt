package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_team.*

/**
 * Team: the entry to the team's information and to its members.
 * Extras: "team_id" (String), "team_name", "team_charge_game_id" (Long, the team's first game).
 */
class TeamActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_team

    override fun initView() {
        // Missing extras fall back to an empty id, an empty title and a game id of 0.
        val teamId = intent.getStringExtra("team_id") ?: ""
        val chargeGameId = intent.getLongExtra("team_charge_game_id", 0L)
        mHeaderBar.titleView.text = intent.getStringExtra("team_name") ?: ""
        mTeamInfoTv.setOnSuperTextViewClickListener {
            startActivity(Intent(this, TeamInfoActivity::class.java).putExtra("team_id", teamId))
        }
        // The member list gets the team's first game together with the team id.
        mMemberTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, MemberActivity::class.java)
            intent.putExtra("team_id", teamId)
            intent.putExtra("team_charge_game_id", chargeGameId)
            startActivity(intent)
        }
    }
}
