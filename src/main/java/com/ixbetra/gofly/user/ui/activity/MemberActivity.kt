/*
 * Lists a team's members from MemberPresenter and routes adding and editing through two activity
 * results. The header button or a tap on a member first opens GameTypeActivity with
 * REQUEST_GAME_TYPE, and mEditMember records which member, if any, is being edited. The contest
 * name sent back chooses which member-info form to open with REQUEST_MEMBER_INFO. When that form
 * returns RESULT_OK, or a delete finishes, the list is fetched again and a fresh adapter replaces
 * the old one.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.componentservice.data.entity.Page
import com.ixbetra.gofly.R
import com.ixbetra.gofly.user.data.entity.Member
import com.ixbetra.gofly.user.di.component.DaggerUserComponent
import com.ixbetra.gofly.user.di.module.UserModule
import com.ixbetra.gofly.user.presenter.MemberPresenter
import com.ixbetra.gofly.user.presenter.view.MemberView
import com.ixbetra.gofly.user.ui.adapter.MemberAdapter
import kotlinx.android.synthetic.main.activity_member.*

/**
 * Team members: athletes and coaches listed in groups; adding or editing one first picks the
 * contest, and a swipe to the left deletes one.
 * Extras: "team_id" (String), "team_charge_game_id" (Long).
 */
class MemberActivity : BaseMvpActivity<MemberPresenter>(), MemberView, MemberAdapter.OnDeleteMemberListener {

    // Falls back to an empty string when the team_id extra is missing, so getMemberList still gets
    // a non-null id.
    private var mTeamId = ""
    /** The member a chosen contest form opens for editing; null when adding. */
    private var mEditMember: Member? = null

    override fun setLayoutId(): Int = R.layout.activity_member

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(mActivityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mTeamId = intent.getStringExtra("team_id") ?: ""
        mHeaderBar.rightView.clickWithTrigger {
            // Cleared so that a member kept from an earlier tap is not handed to the add form.
            mEditMember = null
            startActivityForResult(Intent(this, GameTypeActivity::class.java), REQUEST_GAME_TYPE)
        }
    }

    override fun loadData() {
        mPresenter.getMemberList(mTeamId)
    }

    override fun onMemberListResult(data: Page<List<Member>>?) {
        // A null page or null rows become an empty list, so a failed or empty fetch replaces the
        // old rows with an empty adapter; convertToSection turns the members into the section
        // items MemberAdapter takes.
        val adapter = MemberAdapter(mPresenter.convertToSection(data?.rows ?: listOf()).toMutableList())
        adapter.setDeleteMemberListener(this)
        mMemberRv.adapter = adapter
    }

    override fun onDeleteMemberItem(item: Member) {
        // The presenter call sits in the alert's callback, so nothing is deleted until the dialog
        // invokes it; the outcome comes back in onDeleteMemberResult.
        DialogUtils.createAlert(this, "确定删除该队员吗？", {
            mPresenter.deleteMember(item.id.toString())
        }).show(supportFragmentManager)
    }

    override fun onClickMemberItem(item: Member) {
        // GameTypeActivity is the only chooser between the contest forms: a member carries no
        // contest of its own.
        mEditMember = item
        startActivityForResult(Intent(this, GameTypeActivity::class.java), REQUEST_GAME_TYPE)
    }

    private fun goToMemberInfo(cls: Class<*>, member: Member?) {
        val intent = Intent(this, cls)
        intent.putExtra("team_id", mTeamId)
        // The contest id is forwarded from this activity's own extras; when that extra is absent
        // the form gets 0.
        intent.putExtra("team_charge_game_id", this.intent.getLongExtra("team_charge_game_id", 0L))
        // team_member is added only when editing, so an add leaves the extra out entirely.
        if (member != null) intent.putExtra("team_member", member)
        startActivityForResult(intent, REQUEST_MEMBER_INFO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the code the chooser uses for a selection; any other code, such as
        // RESULT_CANCELED from backing out, opens no form.
        if (requestCode == REQUEST_GAME_TYPE && resultCode == 1000) {
            // A null intent or a contest name outside the three below matches no branch, and
            // nothing opens.
            when (data?.getStringExtra("edit_content")) {
                "飞北赛事" -> goToMemberInfo(MemberInfoFeibeiActivity::class.java, mEditMember)
                "国际飞行器设计大赛" -> goToMemberInfo(MemberInfoActivity::class.java, mEditMember)
                "直升机" -> goToMemberInfo(MemberInfoHelicopterActivity::class.java, mEditMember)
            }
        }
        if (requestCode == REQUEST_MEMBER_INFO && resultCode == RESULT_OK) {
            loadData()
        }
    }

    override fun onDeleteMemberResult(msg: String) {
        toast(msg)
        loadData()
    }

    companion object {
        private const val REQUEST_GAME_TYPE = 1
        private const val REQUEST_MEMBER_INFO = 2
    }
}
