/*
 * Lets the user fill in team groups for one match item, then sign up or save them. The presenter
 * sends the roles to onGetTeamAndRolesResult, which builds one Group per team with one GroupMember
 * row per role and installs the TeamAdapter. For an unsubmitted entry it then asks for the saved
 * details, and onGetMyGameItemListResult copies them into those rows. Tapping a row opens an
 * editor chosen by role name, and edits come back through onOtherMemberEvent, matched on group id,
 * role name and position. The two buttons turn the rows into TeamMems for the presenter, whose
 * success callback posts GameItemEvent and closes the page.
 */
package com.ixbetra.gofly.game.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.showCustomToast
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.HeaderBar
import com.ixbetra.componentservice.data.entity.TeamMems
import com.ixbetra.componentservice.event.GameItemEvent
import com.ixbetra.componentservice.event.OtherMemberEvent
import com.ixbetra.gofly.R
import com.ixbetra.gofly.game.data.entity.GameItem
import com.ixbetra.gofly.game.data.entity.Group
import com.ixbetra.gofly.game.data.entity.GroupMember
import com.ixbetra.gofly.game.data.entity.MyGameItem
import com.ixbetra.gofly.game.data.entity.SignUpOrSaveBean
import com.ixbetra.gofly.game.data.entity.TeamAndRoles
import com.ixbetra.gofly.game.di.component.DaggerGameComponent
import com.ixbetra.gofly.game.di.module.GameModule
import com.ixbetra.gofly.game.presenter.GroupMemberSelectPresenter
import com.ixbetra.gofly.game.presenter.view.GroupMemberSelectView
import com.ixbetra.gofly.game.ui.adapter.TeamAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * function: 我的赛事详情-分组添加页 Activity
 */
class GroupMemberSelectActivity : BaseMvpActivity<GroupMemberSelectPresenter>(), GroupMemberSelectView  {

    /**
     * function: 控制是否可以删除分组
     */
    private var mCanDelete = false

    /**
     * Assigned in onGetTeamAndRolesResult and read by both buttons, the event handler and the
     * detail callback.
     */
    private lateinit var mAdapter: TeamAdapter

    /**
     * Read from the game_id extra, default 0; sent as text to sign-up and save, and as a number to
     * the detail request and RelevancyItemActivity.
     */
    private var mGameId = 0L

    /**
     * Number of roles: the member rows in every group built here, and the rows besides the group
     * row dropped when a group is deleted.
     */
    private var mRolesCount = 0

    /** 是否是编辑未提交的赛事作品 */
    private var mUnSubmit = false

    /** 是否是需要审核成员 */
    private var mAuditMember = true

    /** 当前需要编辑的成员名称 */
    private var mSelectMatcherName = ""

    /** 赛事子项 */
    private var mMatchItemId = ""

    /** 赛制 */
    private var mPkDic = ""

    /** 分组下的所有角色(名称+类型) */
    private var mRoles: ArrayList<TeamAndRoles.Role> = arrayListOf()

    /**
     * Shown as the item label and sent with sign-up and save; taken from the intent or from the
     * GameItem, depending on mUnSubmit.
     */
    private var mItemName = ""

    /**
     * From the game_my_item_id extra, empty if absent; sent as the first argument of sign-up and
     * save.
     */
    private var mItemId = ""

    /**
     * From the team_id extra, empty if absent; sent with sign-up and save, and passed on to
     * MemberSignActivity.
     */
    private var mTeamId = ""

    override fun initView() {
        // Pairs with the unregister in onDestroy, so onOtherMemberEvent receives edits only while
        // this page exists.
        EventBus.getDefault().register(this)
        mUnSubmit = intent.getBooleanExtra("game_my_un_submit", false)
        if(mUnSubmit) {
            mMatchItemId = intent.getStringExtra("game_my_item_match_item_id") ?: ""
            // Stored as text; a missing extra gives "0".
            mPkDic = intent.getIntExtra("game_pk_dic", 0).toString()
            mItemName = "${intent.getStringExtra("game_my_item_name")}"//  赛事项目名称
        }else {
            // Without the unsubmit flag, the caller must supply a GameItem under game_item, which
            // provides the same three values.
            val item = intent.getSerializableExtra("game_item") as GameItem
            mPkDic = item.pkDic.toString()
            mMatchItemId = item.id
            mItemName = item.itemName
        }
        mAuditMember = intent.getBooleanExtra("game_is_check", true)
        mGameId = intent.getLongExtra("game_id", 0)
        mItemId = intent.getStringExtra("game_my_item_id") ?: ""
        mTeamId = intent.getStringExtra("team_id") ?: ""
        findViewById<TextView>(R.id.mTvItemName).text = "项目：$mItemName"

        findViewById<Button>(R.id.mSignUpBtn).clickWithTrigger {
            // Turns every role row of every group into the sign-up payload; a null groupmemId is
            // sent as an empty string.
            val teamMems = mAdapter.getRoleData().map { TeamMems(it.roleName, it.matcherName, it.groupid, it.groupmemId ?: "") }
                .toMutableList()
            when {
                // At least one row in any group must have a name before anything else is checked.
                teamMems.filter { it.matcherName.isNotEmpty() }.isEmpty() -> onError("您还没有选择团队成员")
                else -> {
                    //1.作品名称或者设计报告不能不存在
                    for (item in mAdapter.getGroupData()) {//分组信息
                        // Groups left entirely empty are skipped, so only groups the user has
                        // started must have their work name and design report filled.
                        val members = item.subItems.filter { it.matcherName.isNotEmpty() }//每一个分组内的所有选择过值的成员
                        if (members.isNotEmpty()) {
                            for (member in item.subItems){//分组内每个成员
                                if (member.roleName == "作品名称" && member.matcherName.isEmpty()){
                                    onError("作品名称不能为空")
                                    // Returning from the click lambda stops the submission at the
                                    // first missing field.
                                    return@clickWithTrigger
                                }else  if (member.roleName == "设计报告" && member.matcherName.isEmpty()){
                                    onError("设计报告不能为空")
                                    return@clickWithTrigger
                                }
                            }
                        }

                    }
                    // User id and names come from preferences, the entry type is fixed to team,
                    // and the sport type is read from the intent each time, defaulting to 0.
                    mPresenter.signUpGameItem(mItemId, mGameId.toString(), AppPrefsUtils.getLong("sp_user_id").toString(),
                            AppPrefsUtils.getString("sp_full_name"), AppPrefsUtils.getString("sp_user_name"),
                            mItemName, "team", intent.getLongExtra("sport_type_id", 0).toString(), mPkDic, mMatchItemId, mTeamId, teamMems)
                }
            }
        }

        findViewById<Button>(R.id.mSaveBtn).clickWithTrigger {
            // Saving differs from sign-up here: a null or empty groupmemId is sent as "0" instead
            // of empty, and the per-group work name and report checks are not applied.
            val teamMems = mAdapter.getRoleData().map { TeamMems(it.roleName, it.matcherName, it.groupid, if (it.groupmemId.isNullOrEmpty()) "0" else it.groupmemId ?: "") }
                .toMutableList()
            when{
                teamMems.filter { it.matcherName.isNotEmpty() }.isEmpty() -> onError("您还没有选择团队成员")
                else -> {
                    mPresenter.saveGame(mItemId, mGameId.toString(), AppPrefsUtils.getLong("sp_user_id").toString(),
                            AppPrefsUtils.getString("sp_full_name"), AppPrefsUtils.getString("sp_user_name"),
                            mItemName, "team", intent.getLongExtra("sport_type_id", 0).toString(), mPkDic, mMatchItemId, mTeamId, teamMems)
                }
            }
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtherMemberEvent(event: OtherMemberEvent) {
        for (member in mAdapter.getRoleData()) {
            // Group id, role name and position together pick one row; only the first match is
            // updated.
            if (member.groupid == event.groupid && member.roleName == event.roleName && member.position == event.position) {
                member.matcherName = event.matcherName
                member.groupmemId = event.groupmemId
                break
            }
        }
        // Refreshes the whole list even when no row matched.
        mAdapter.notifyDataSetChanged()
    }

    override fun setLayoutId(): Int = R.layout.activity_group_member_select

    override fun loadData() {
        // Roles are requested first, because every later step builds on onGetTeamAndRolesResult.
        mPresenter.getTeamAndRoles(mMatchItemId)
    }

    override fun injectComponent() {
        DaggerGameComponent.builder().activityComponent(mActivityComponent).gameModule(GameModule()).build().inject(this)
        // Gives the injected presenter this activity as its view, so its result callbacks land
        // here.
        mPresenter.mView = this
    }

    override fun onError(text: String) {
        // Messages longer than eight characters use the plain toast and shorter ones the custom
        // toast; a nine-character message therefore goes to toast.
        if (text.length > 8) {
            toast(text)
        } else {
            showCustomToast(text, false)
        }
    }

    override fun onGetTeamAndRolesResult(result: TeamAndRoles) {
        findViewById<RecyclerView>(R.id.mGroupRv).layoutManager = LinearLayoutManager(this)
        val data: MutableList<MultiItemEntity> = mutableListOf()

        // Roles are appended to mRoles, and each group below gets one row per role in this order,
        // with position set to the role index.
        mRoles.addAll(result.column)
        mRolesCount = mRoles.size
        // With no saved groups, the user may add and delete groups, and the page starts with one
        // empty group.
        if (result.groups.isEmpty()) {//1.第一次组队(没有团队数据)
            mCanDelete = true
            findViewById<HeaderBar>(R.id.mHeaderBar).rightView.apply {
                text = "增加一组"
                visibility = View.VISIBLE
                clickWithTrigger {
                    // Caps the list at 100 groups.
                    if (mAdapter.getGroupCount() >= 100) {
                        toast("最多添加100组")
                    } else {
                        // Groups added from the header get a row for every role, and no group id
                        // is passed to them.
                        Group().let { group ->
                            for (i in 0 until mRolesCount) {
                                group.addSubItem(GroupMember(mRoles[i].name, mRoles[i].roleType, position = i))
                            }
                            mAdapter.data.add(group)
                        }
                        mAdapter.notifyDataSetChanged()
                        mAdapter.expandAll()
                    }
                }
            }
            Group().apply {
                for (i in 0 until mRolesCount) {
                    addSubItem(GroupMember(mRoles[i].name, mRoles[i].roleType, position = i))
                }
            }.let {
                data.add(it)
            }
        } else {//2.显示团队信息
            // Saved groups are rebuilt empty, keeping their names and ids; deletion stays off
            // because mCanDelete is still false.
            result.groups.forEach {
                Group(it.groupName).apply {
                    for (i in 0 until mRolesCount) {
                        addSubItem(GroupMember(mRoles[i].name, mRoles[i].roleType, groupid = it.groupId, position = i))
                    }
                }.let { group ->
                    data.add(group)
                }
            }
        }
        val adapter = TeamAdapter(data, mCanDelete, mRolesCount)
        findViewById<RecyclerView>(R.id.mGroupRv).adapter = adapter

        // View type 1 marks a member row; the role name picks the editor, and any other role opens
        // the member picker with the match item id.
        adapter.setOnItemClickListener { adapterGp, _, i ->
            if (adapterGp.getItemViewType(i) == 1) {
                val groupMember = adapterGp.data[i] as GroupMember
                mSelectMatcherName = groupMember.matcherName
                when (groupMember.roleName) {
                    "作品名称" -> goToGameItemEdit(groupMember.groupid, groupMember.roleName, groupMember.position, groupMember.matcherName)
                    "设计报告" -> goToUploadReport(groupMember.groupid, groupMember.roleName, groupMember.position, groupMember.matcherName)
                    "关联项目" -> goToRelevancyItemEdit(groupMember.groupid, groupMember.roleName, groupMember.position, groupMember.groupmemId ?: "")
                    else -> goToMemberInfo(groupMember.groupid, groupMember.roleName, mMatchItemId, groupMember.position)
                }
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.getGroupCount() == 1) {
                showCustomToast("至少需要一组成员", false)
            } else {
                // Removes mRolesCount + 1 rows in a row, starting at the tapped position: the
                // group row and, when expanded, its member rows. With three roles that is four
                // removals at the same index, each followed by a refresh.
                DialogUtils.createAlert(this, "是否确定删除该组成员？", {
                    repeat(mRolesCount + 1) {
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }).show(supportFragmentManager)
            }
        }
        // Assigned after the listeners are attached; the listeners read mAdapter only when
        // clicked.
        mAdapter = adapter
        mAdapter.expandAll()

        if (mUnSubmit) {
            // Requested only after mAdapter and mRolesCount are set, because its callback extends
            // and fills the adapter's rows.
            mPresenter.getMyGameItemDetail(mGameId, mMatchItemId)
        }
    }

    override fun onGetMyGameItemListResult(result: List<MyGameItem>) {//添加团队成员
        if (result.isNotEmpty()) {
            //填充报名信息
            val item = result[0]
            // Extra groups are added for the saved teams only when groups are user-managed. With
            // three entries in teamsMap, groups g2 and g3 are added after the first one.
            if (item.teamsMap.size > 1 && mCanDelete) {
                for (i in 1 until item.teamsMap.size) {
                    Group().apply {
                        for (j in 0 until mRolesCount) {
                            addSubItem(GroupMember(mRoles[j].name, mRoles[j].roleType, groupid = "g${i + 1}", position = j))
                        }
                    }.let { group ->
                        mAdapter.data.add(group)
                    }
                }
                mAdapter.notifyDataSetChanged()
                mAdapter.expandAll()
            }
            mAdapter.getRoleData().forEach {
                val items = item.teamMemsVO
                if (items != null) {
                    for (teamMems in items) {
                        // Each row takes the first saved member with its group id and role name.
                        // That entry is then removed, so a later row with the same keys takes the
                        // next one. return@forEach ends the inner loop right after the removal and
                        // moves to the next row.
                        if (it.groupid == teamMems.groupid && it.roleName == teamMems.roleName) {
                            it.matcherName = teamMems.matcherName
                            it.groupmemId = (teamMems.groupmemId ?: "")
                            items.remove(teamMems)
                            return@forEach
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun goToMemberInfo(groupId: String, role: String, matchItemId: String, position: Int) {
        // group_id, role and position are the keys onOtherMemberEvent matches on.
        val bundle = Bundle().apply {
            putString("group_id", groupId)
            putString("role", role)
            putString("game_item_id", matchItemId)
            putString("team_id", mTeamId)
            putInt("position", position)
            // The picker receives all role rows as JSON under other_member.
            putString("other_member", Gson().toJson(mAdapter.getRoleData()))
        }
        startActivity(Intent(this, MemberSignActivity::class.java).putExtra("member_info", bundle))
    }

    private fun goToGameItemEdit(groupId: String, role: String, position: Int, name: String) {
        // Carries the same matching keys, plus the row's current text as member_name.
        val bundle = Bundle().apply {
            putString("group_id", groupId)
            putString("role", role)
            putString("member_name", name)
            putInt("position", position)
        }
        startActivity(Intent(this, GameItemEditActivity::class.java).putExtra("member_info", bundle))
    }

    private fun goToRelevancyItemEdit(groupId: String, role: String, position: Int, groupMemberId: String) {
        val bundle = Bundle().apply {
            putString("group_id", groupId)
            putString("role", role)
            putString("member_id", groupMemberId)
            putInt("position", position)
        }
        // The related-item screen also gets the game and match item ids as top-level extras, and
        // receives the row's groupmemId instead of a name.
        startActivity(Intent(this,
                RelevancyItemActivity::class.java)
                .putExtra("member_info", bundle).putExtra("game_id", mGameId).putExtra("game_item_id", mMatchItemId))
    }

    private fun goToUploadReport(groupId: String, role: String, position: Int, name: String) {
        val bundle = Bundle().apply {
            putString("group_id", groupId)
            putString("role", role)
            putString("member_name", name)
            putInt("position", position)
        }
        startActivity(Intent(this, UploadReportActivity::class.java).putExtra("member_info", bundle))
    }

    override fun onSignUpOrSaveGameItemResult(result: List<SignUpOrSaveBean>, isSubmit: Boolean) {
        if (isSubmit) {
            // Sign-up shows an application message when members need review and a sign-up message
            // otherwise; saving has its own message.
            showCustomToast(if (mAuditMember) "申请成功" else "报名成功", true)
        } else {
            showCustomToast("保存成功", true)
        }
        // Every success path posts GameItemEvent and then closes the page.
        EventBus.getDefault().post(GameItemEvent())
        finish()
    }

    override fun onBackPressed() {
        // Back leaves the page only after the user confirms the dialog; dismissing it keeps the
        // page open.
        DialogUtils.createAlert(this, "放弃此次报名吗？", { super.onBackPressed() }).show(supportFragmentManager)
    }
}
