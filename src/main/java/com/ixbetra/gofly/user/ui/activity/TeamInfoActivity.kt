/*
 * Holds a team's fields in on-screen rows and saves them through TeamInfoPresenter.editTeam. With
 * a team_id extra, loadData first fetches the team and fills the rows, decodes managerMatch from
 * JSON and takes its first entry as the charge game; without one, the rows start empty. Each row
 * opens a picker or UserEditActivity for a result, and onActivityResult writes the returned value
 * into that row, also setting mSportTypeId or mChargeGameId for the two pickers that return ids.
 * save sends nothing while any of its eight rows is empty, and it passes mTeamId, which is null
 * when creating.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.componentservice.data.entity.Team
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.ManagerMatch
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.TeamInfoPresenter
import com.ixbetra.gofly.user.presenter.view.TeamInfoView
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_team_info.*

/**
 * Team info: creates a team (no extra) or edits one (extra "team_id"); a successful save returns
 * result code 1.
 */
class TeamInfoActivity : BaseMvpActivity<TeamInfoPresenter>(), TeamInfoView {

    // Null when creating; it both guards loadData and is the last argument to editTeam.
    private var mTeamId: String? = null
    // mSportTypeId and mChargeGameId are the ids behind the sport and charge-game rows, handed to
    // the pickers as the current choice and sent with the save; both stay 0 until chosen or
    // loaded.
    private var mSportTypeId = 0L
    private var mChargeGameId = 0L
    /** Rows edited as text in UserEditActivity; the request code is REQUEST_EDIT + index. */
    private val mEditRows by lazy { listOf(mNameTv, mLeaderNameTv, mLeaderPhoneTv, mContactNameTv, mContactTelTv) }

    override fun setLayoutId(): Int = R.layout.activity_team_info

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mTeamId = intent.getStringExtra("team_id")
        mEditRows.forEachIndexed { index, row ->
            row.setOnSuperTextViewClickListener {
                val intent = Intent(this, UserEditActivity::class.java)
                intent.putExtra("edit_title", row.leftString)
                // Only the leader phone and contact phone rows open the editor in PHONE mode;
                // every other row uses TEXT.
                intent.putExtra("edit_type", if (row == mLeaderPhoneTv || row == mContactTelTv) "PHONE" else "TEXT")
                intent.putExtra("edit_content", row.rightString)
                // For example, mLeaderPhoneTv at index 2 uses request code 12, which
                // onActivityResult maps back to index 2.
                startActivityForResult(intent, REQUEST_EDIT + index)
            }
        }
        mGroupTypeTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, TeamTypeActivity::class.java)
            intent.putExtra("edit_content", mGroupTypeTv.rightString)
            startActivityForResult(intent, REQUEST_GROUP_TYPE)
        }
        mSportTypeTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, SportTypeActivity::class.java)
            // The picker is given the current sport id, not the row text, as edit_content.
            intent.putExtra("edit_content", mSportTypeId)
            startActivityForResult(intent, REQUEST_SPORT_TYPE)
        }
        mChargeGameTv.setOnSuperTextViewClickListener {
            val intent = Intent(this, ChargeGameActivity::class.java)
            intent.putExtra("edit_content", mChargeGameId)
            startActivityForResult(intent, REQUEST_CHARGE_GAME)
        }
        mHeaderBar.rightView.clickWithTrigger { save() }
    }

    private fun save() {
        val rows = listOf(mNameTv, mGroupTypeTv, mSportTypeTv, mLeaderNameTv, mLeaderPhoneTv, mContactNameTv, mContactTelTv, mChargeGameTv)
        // Rows are checked in this order and only the first empty one is reported; with both name
        // and leader empty, only the name row's title appears in the toast.
        rows.firstOrNull { it.rightString.isEmpty() }?.let {
            toast("${it.leftString}不能为空")
            return
        }
        // The user id is read from app preferences as a Long and sent as text, and the charge game
        // goes as a one-item list, matching the first entry read back in onTeamInfoResult.
        mPresenter.editTeam(
            AppPrefsUtils.getLong("sp_user_id").toString(),
            mSportTypeId,
            mSportTypeTv.rightString,
            mGroupTypeTv.rightString,
            mLeaderNameTv.rightString,
            mLeaderPhoneTv.rightString,
            mNameTv.rightString,
            mContactNameTv.rightString,
            mContactTelTv.rightString,
            listOf(ManagerMatch(mChargeGameId, mChargeGameTv.rightString)),
            mTeamId
        )
    }

    override fun loadData() {
        mTeamId?.let { mPresenter.getTeamInfo(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below reads from data, so a null result intent changes nothing.
        if (data == null) return
        when {
            // Each picker answers with its own result code: 2 for sport type, 3 for charge game
            // and 1000 for the group type and text editors; any other code is ignored.
            requestCode == REQUEST_SPORT_TYPE && resultCode == 2 -> {
                mSportTypeId = data.getLongExtra("sport_id", 0L)
                mSportTypeTv.rightString = data.getStringExtra("sport_name") ?: ""
            }
            requestCode == REQUEST_CHARGE_GAME && resultCode == 3 -> {
                mChargeGameId = data.getLongExtra("team_charge_game_id", 0L)
                mChargeGameTv.rightString = data.getStringExtra("team_charge_game_name") ?: ""
            }
            requestCode == REQUEST_GROUP_TYPE && resultCode == 1000 -> {
                mGroupTypeTv.rightString = data.getStringExtra("edit_content") ?: ""
            }
            // Any request code from 10 up lands here, and getOrNull drops one past the five rows,
            // such as 15, instead of throwing.
            requestCode >= REQUEST_EDIT && resultCode == 1000 -> {
                mEditRows.getOrNull(requestCode - REQUEST_EDIT)?.rightString = data.getStringExtra("edit_content") ?: ""
            }
        }
    }

    override fun onTeamInfoResult(team: Team?) {
        // A null team leaves the rows as they are.
        team ?: return
        mNameTv.rightString = team.fullName
        mGroupTypeTv.rightString = team.groupType
        mSportTypeId = team.motionTypeId
        mSportTypeTv.rightString = team.motionTypeName
        mLeaderNameTv.rightString = team.leaderName
        mLeaderPhoneTv.rightString = team.leaderPhone
        mContactNameTv.rightString = team.contactName
        mContactTelTv.rightString = team.contactTel
        // MyTeamManagerMatchTypeToken gives Gson the list type to decode into; a null or empty
        // managerMatch decodes to null, and the charge game stays unset.
        val managerMatch = Gson().fromJson<List<ManagerMatch>?>(team.managerMatch, MyTeamManagerMatchTypeToken().type)
        managerMatch?.firstOrNull()?.let {
            mChargeGameId = it.code
            mChargeGameTv.rightString = it.name
        }
    }

    override fun onEditTeamResult(team: Team?) {
        toast("保存成功")
        // Result code 1 tells the caller that the save went through.
        setResult(1)
        finish()
    }

    companion object {
        private const val REQUEST_SPORT_TYPE = 1
        private const val REQUEST_CHARGE_GAME = 2
        private const val REQUEST_GROUP_TYPE = 3
        /**
         * Text-row request codes run from 10 to 14, above the three picker codes, so the two
         * ranges never collide.
         */
        private const val REQUEST_EDIT = 10
    }
}
