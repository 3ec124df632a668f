/*
 * Shows one circle's details and lets the user edit it, manage members, or leave. The circle is
 * loaded first, and its roleType decides isCreator. Members are fetched only after that, because
 * the member grid's trailing add and remove cells depend on the role and the circle type. Edits
 * happen in other screens started with request codes 1 to 5; a result code 1 from them triggers a
 * refetch or a direct label update. A new header picture goes to upload, then updateGroupHeader,
 * then a fresh getGroupInfo.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseTakePhotoActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.GroupDetailPresenter
import com.ixbetra.gofly.circle.presenter.view.GroupDetailView
import com.ixbetra.gofly.circle.ui.adapter.GroupMemberGridAdapter
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_group_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 圈子详情：圈子信息、成员、修改头像/名称/公告/我的圈子昵称，退出或解散圈子
 */
class GroupDetailActivity : BaseTakePhotoActivity<GroupDetailPresenter>(), GroupDetailView {

    private var mGroupId = ""
    /**
     * Last circle returned by getGroupInfo; it is null until then, and the member grid waits on
     * it.
     */
    private var mGroup: Groups? = null
    // 圈主（roleType 1）可改头像、名称、公告，可移除成员、解散圈子
    private var isCreator = false
    /**
     * The current user's nickname inside this circle, passed to the nickname editor.
     */
    private var mMyNickName = ""

    override fun setLayoutId() = R.layout.activity_group_detail

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        mGroupId = intent.getStringExtra("groups_id") ?: ""
        // Picking a picture is only offered to the creator; the chosen media comes back in
        // onResult.
        mGroupHeaderIv.clickWithTrigger { if (isCreator) showAlertView() }
        mAllMemberTv.clickWithTrigger {
            startActivity<SelectFriendsActivity>("GroupId" to mGroupId, "isAllGroupMember" to true)
        }
        mGroupNameTv.clickWithTrigger {
            if (isCreator) startActivityForResult<UpdateGroupNameActivity>(3,
                "groups_name" to mGroup?.groupName, "groups_id" to mGroupId)
        }
        mNoticeTv.clickWithTrigger {
            // The notice editor opens for everyone and gets isCreator as groups_role.
            startActivityForResult<UpdateGroupNoticeActivity>(4,
                "groups_announcement" to mNoticeTv.rightString, "groups_id" to mGroupId, "groups_role" to isCreator)
        }
        mMyNickNameTv.clickWithTrigger {
            startActivityForResult<UpdateMyGroupNickNameActivity>(5,
                "my_groups_nick_name" to mMyNickName, "groups_id" to mGroupId)
        }
        mQuitBtn.clickWithTrigger {
            // Creators dismiss the circle and others quit it; both end by closing this screen with
            // result 1.
            DialogUtils.createAlert(this, if (isCreator) "确定要解散该圈子吗？" else "确定要退出该圈子吗？", {
                if (isCreator) mPresenter.dismissGroup(mGroupId) else mPresenter.quitGroup(mGroupId)
            }).show(supportFragmentManager)
        }
    }

    override fun loadData() {
        // 成员格子依赖圈主身份，所以成员在圈子信息返回后再查
        mPresenter.getGroupInfo(mGroupId)
    }

    override fun onGetGroupInfoResult(result: Groups) {
        mGroup = result
        isCreator = result.roleType == 1
        // headPortrait is a path appended to a fixed host, with a default circle image as
        // placeholder.
        mGroupHeaderIv.load("https://files.example${result.headPortrait}", R.drawable.ic_default_circle_header)
        mGroupNameTv.setRightString(result.groupName)
        mNoticeTv.setRightString(result.bulletin ?: "")
        mQuitBtn.text = if (isCreator) "解散圈子" else "退出圈子"
        mPresenter.getGroupMembers(mGroupId)
    }

    override fun onGetGroupMemberInfoResult(result: List<GroupMember>) {
        // Members that arrive before the circle info are dropped, since the cell layout needs it.
        val group = mGroup ?: return
        // The current user is found by the user id kept in preferences; with no match the nickname
        // stays blank.
        mMyNickName = result.find { it.userId == AppPrefsUtils.getLong("sp_user_id") }?.groupUserNickname ?: ""
        mMyNickNameTv.setRightString(mMyNickName)
        mAllMemberTv.setRightString("${result.size}人")
        // 末尾的添加（和圈主的移除）格子由适配器按位置画，这里补上占位
        val cells = if (isCreator) 2 else if (group.groupType == 0) 1 else 0
        val data = result + List(cells) { GroupMember(0, "", "") }
        val adapter = GroupMemberGridAdapter(data, isCreator, group.groupType)
        adapter.setOnItemClickListener { _, _, position ->
            when {
                // Request 2 removes members and request 1 adds them; tapping a member cell does
                // nothing.
                isCreator && position == data.size - 1 -> startActivityForResult<SelectFriendsActivity>(2,
                    "GroupId" to mGroupId, "isDeleteGroupMember" to true)
                cells > 0 && position == data.size - cells -> startActivityForResult<SelectFriendsActivity>(1,
                    "GroupId" to mGroupId, "isAddGroupMember" to true)
            }
        }
        mMemberRv.adapter = adapter
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        // Only the first picked item is used, and nothing is uploaded if it has no compressed
        // path.
        result[0].compressPath?.let { mPresenter.uploadImg(it) }
    }

    override fun onGetUploadUrlResult(result: String) {
        mPresenter.updateGroupHeader(mGroupId, result)
    }

    override fun onUpdateGroupHeaderResult(result: String) {
        toast(result)
        mPresenter.getGroupInfo(mGroupId)
    }

    override fun onQuitGroupResult(result: String) {
        toast(result)
        // Result code 1 is returned to whichever screen started this one.
        setResult(1)
        finish()
    }

    override fun onDismissGroupResult(result: String) {
        toast(result)
        setResult(1)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled edit, changes nothing.
        if (resultCode != 1) return
        when (requestCode) {
            // 添加或移除了成员
            1, 2 -> mPresenter.getGroupMembers(mGroupId)
            // A renamed circle is refetched rather than read from the returned data.
            3 -> mPresenter.getGroupInfo(mGroupId)
            // The new notice text comes back in the result's groups_announcement extra.
            4 -> mNoticeTv.setRightString(data?.getStringExtra("groups_announcement") ?: "")
            5 -> {
                mMyNickName = data?.getStringExtra("my_groups_nick_name") ?: ""
                mMyNickNameTv.setRightString(mMyNickName)
            }
        }
    }
}
