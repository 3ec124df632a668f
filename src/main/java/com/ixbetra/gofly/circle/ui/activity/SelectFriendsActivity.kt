/*
 * Shows a group's members, or the user's friends when adding, in an indexed list with sticky
 * section headers, and handles one of several modes set by intent flags. initView reads the flags,
 * then wires the adapter, the header decoration, the side index bar, the confirm button and the
 * search box. loadData asks the presenter for the members, and the presenter's callbacks fill
 * mDatas, the index bar, the decoration and the adapter. In add mode the member result leads to a
 * second request for friends. The confirm button sends the checked user ids to the presenter, and
 * the result callbacks hand those ids back to the caller before finishing.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.data.entity.GroupMember
import com.ixbetra.gofly.circle.data.entity.GroupMemberBean
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.SelectFriendsPresenter
import com.ixbetra.gofly.circle.presenter.view.SelectFriendsView
import com.ixbetra.gofly.circle.ui.adapter.SelectFriendsAdapter
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration
import kotlinx.android.synthetic.main.activity_select_friends.*

class SelectFriendsActivity : BaseMvpActivity<SelectFriendsPresenter>(), SelectFriendsView {

    // Assigned once in initView; its checkedData is read by the confirm button and by both result
    // callbacks.
    private lateinit var mAdapter: SelectFriendsAdapter
    private lateinit var mManager: LinearLayoutManager
    //标题几何
    private lateinit var mDecoration: SuspensionDecoration
    // Last full list loaded; the search filters against it and restores it when the query is
    // cleared.
    private val mDatas = arrayListOf<GroupMemberBean>()
    private var mGroupId = "" // 群聊id
    // Mode flags from the intent; when none of select, all or add is set, the title reads as
    // removal, but confirm acts only if this flag is true.
    private var isDeleteGroupMember = false
    private var isSelectGroupMember = false
    private var isAddGroupMember = false
    private var isAllGroupMember = false

    override fun setLayoutId(): Int {
        return R.layout.activity_select_friends
    }

    override fun initView() {
        mImmersionBar?.keyboardEnable(false)?.init()
        mGroupId = intent.getStringExtra("GroupId") ?: ""
        isDeleteGroupMember = intent.getBooleanExtra("isDeleteGroupMember", false)
        isSelectGroupMember = intent.getBooleanExtra("isSelectGroupMember", false)
        isAddGroupMember = intent.getBooleanExtra("isAddGroupMember", false)
        isAllGroupMember = intent.getBooleanExtra("isAllGroupMember", false)
        // Precedence is select, then all members, then add; anything else gets the removal title.
        mHeaderBar.titleView.text = if (isSelectGroupMember) "选择成员" else if (isAllGroupMember) "圈子成员" else if (isAddGroupMember) "添加成员" else "移除成员"
        // The confirm button only appears in add and remove modes.
        mHeaderBar.rightView.visibility =  if (!isSelectGroupMember && !isAllGroupMember) View.VISIBLE else View.GONE
        mManager = LinearLayoutManager(this)
        // Starts with no data; the member or friend callbacks supply its list.
        mDecoration = SuspensionDecoration(this, arrayListOf())
            .setColorTitleFont(ContextCompat.getColor(this, R.color.common_text_light_dark))
            .setmTitleHeight(DimenUtils.dp2px(this,24f))
            .setColorTitleBg(Color.parseColor("#ffefefef"))
        mMemberRv.layoutManager = mManager
        mMemberRv.addItemDecoration(mDecoration)
        (mMemberRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val adapter = SelectFriendsAdapter(isSelectGroupMember, isAllGroupMember)
        mMemberRv.adapter = adapter
        // Select mode ignores row clicks. All-members mode opens the user's own home page when the
        // row's id matches the stored user id, and another user's page otherwise. Add and remove
        // modes toggle the check.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean = quickAdapter.data[position] as GroupMemberBean
            if(!isSelectGroupMember) {
                if(isAllGroupMember){
                    if (bean.userId == AppPrefsUtils.getLong("sp_user_id")) {
                        startActivity(Intent(this, MyHomeActivity::class.java))
                    } else {
                        startActivity(Intent(this, UserHomeActivity::class.java).apply {
                            putExtra("sp_user_id", bean.userId.toString())
                            putExtra("groups_id", mGroupId)
                        })
                    }
                }else{
                    // Rows with canChecked false, such as friends already in the group, keep their
                    // state.
                    if (bean.canChecked) {
                        bean.isChecked = !bean.isChecked
                        quickAdapter.notifyItemChanged(position)
                    }
                    // Label carries the count, e.g. three checked rows give "确定(3)", and none
                    // gives the plain label.
                    mHeaderBar.rightView.text =
                        if (adapter.checkedData.isEmpty()) "确定" else "确定(${adapter.checkedData.size})"
                }
            }
        }
        // Child-view clicks toggle the check without consulting canChecked.
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            val bean = quickAdapter.data[position] as GroupMemberBean
            bean.isChecked = !bean.isChecked
            quickAdapter.notifyItemChanged(position)
            mHeaderBar.rightView.text =
                if (adapter.checkedData.isEmpty()) "确定" else "确定(${adapter.checkedData.size})"
        }
        mAdapter = adapter
        // Sharing mManager lets a touch on the index bar scroll the list to the matching section.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false)
            .setmLayoutManager(mManager)

        mHeaderBar.rightView.clickWithTrigger {
            // User ids are sent to the presenter as strings.
            val ids = mAdapter.checkedData.map { "${it.userId}" }
            if(ids.isEmpty()) {
                toast("请选择人员")
                return@clickWithTrigger
            }
            // Removal waits for the dialog's confirmation; addition is sent at once.
            if (isDeleteGroupMember) { //删除
                val dialog = DialogUtils.createAlert(this@SelectFriendsActivity,"确认移除以下成员？", {
                    mPresenter.removeGroupMember(mGroupId, ids)
                })
                dialog.show(supportFragmentManager)
            }else if(isAddGroupMember){
                mPresenter.addGroupMember(mGroupId, ids)
            }
        }
        mSearchEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the query restores the full list, its index bar and its section
                // headers.
                if(s.isNullOrEmpty()){
                    //重新加载全部数据
                    mListFl.visibility = View.VISIBLE
                    mIndexBar.visibility = View.VISIBLE
                    mNoResultsTv.visibility = View.GONE
                    mTipTv.visibility = View.GONE
                    mAdapter.setFilterString("")
                    mIndexBar.setmSourceDatas(mDatas).invalidate()
                    mDecoration.setmDatas(mDatas)
                    mAdapter.setNewData(mDatas)
                    // The filter branch removes the decoration, so it is re-added here only when
                    // absent, to avoid drawing headers twice.
                    if(mMemberRv.itemDecorationCount == 0) mMemberRv.addItemDecoration(mDecoration)
                }else{
                    //过滤数据
                    val temps = mDatas.filter {
                        // Plain substring match on the nickname only.
                        it.groupUserNickname.contains(s.toString())
                    }
                    // No match hides the list and index bar and shows a message with the query in
                    // blue between two fixed phrases.
                    if(temps.isEmpty()) {
                        mListFl.visibility = View.GONE
                        mNoResultsTv.visibility = View.VISIBLE
                        mIndexBar.visibility = View.GONE
                        mTipTv.visibility = View.GONE
                        val ssb = SpannableStringBuilder()
                        ssb.append("没有搜到")
                        val ss = SpannableStringBuilder(s.toString())
                        // The span covers the whole query, from 0 to its length.
                        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@SelectFriendsActivity,R.color.common_blue)),0,s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        ssb.append(ss)
                        ssb.append("相关的信息")
                        mNoResultsTv.text = ssb
                    } else {
                        // Matches are shown as a flat list: no index bar, and no section headers
                        // because the decoration is removed.
                        mListFl.visibility = View.VISIBLE
                        mIndexBar.visibility = View.GONE
                        mNoResultsTv.visibility = View.GONE
                        mTipTv.visibility = View.VISIBLE
                        // The adapter receives the query, presumably for marking it in rows.
                        mAdapter.setFilterString(s.toString())
                        mAdapter.setNewData(temps)
                        mDecoration.setmDatas(temps)
                        mMemberRv.removeItemDecoration(mDecoration)
                    }
                }
            }
        })
    }

    override fun loadData() {
        // The answer arrives in onGetGroupMemberInfoResult.
        mPresenter.getGroupMembers(mGroupId)
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule())
            .build().inject(this)
        // The view is set after injection, because the presenter only exists once inject has run.
        mPresenter.mView = this
    }

    override fun onGetGroupMemberInfoResult(result: List<GroupMember>) {
        val members: List<GroupMemberBean>
        // Outside the all-members mode the current user is dropped, so they cannot pick or remove
        // themselves.
        if(!isAllGroupMember){
            members = result.filter { it.userId != AppPrefsUtils.getLong("sp_user_id") }.map {
                GroupMemberBean(it.userId, it.groupUserNickname, it.headPortrait)
            }
        }else{
            members = result.map {
                GroupMemberBean(it.userId, it.groupUserNickname, it.headPortrait)
            }
        }

        // In add mode the members are not shown; they go to getFriendsList, so the friend list can
        // mark those already in the group.
        if (!isAddGroupMember) {
            // mDatas is refilled so that later searches run on this list.
            mDatas.clear()
            mDatas.addAll(members)
            mIndexBar.setmSourceDatas(members).invalidate()
            mDecoration.setmDatas(members)
            mAdapter.setNewData(members)
        } else {
            mPresenter.getFriendsList(result)
        }
    }

    override fun onFriendsListResult(
        result: List<Friends>,
        groupMembers: List<GroupMember>
    ) {
        // Friends minus the current user; canChecked is false when the friend id matches any group
        // member, e.g. friend 7 already in the group is listed but its row click will not check
        // it. A null portrait becomes "".
        val members = result.filter { it.friendId != AppPrefsUtils.getLong("sp_user_id") }.map {
            GroupMemberBean(it.friendId, it.displayName, (it.headPortrait ?: ""),canChecked =  groupMembers.none { temp -> temp.userId == it.friendId })
        }
        mDatas.clear()
        mDatas.addAll(members)
        mIndexBar.setmSourceDatas(members).invalidate()
        mDecoration.setmDatas(members)
        mAdapter.setNewData(members)
    }

    override fun onRemoveGroupMemberResult(result: String) {
        val intent = Intent()
        val deleted = arrayListOf<String>()
        // checkedData still holds the selection here, so the ids sent for removal are returned
        // under "deleteMember" with result code 1.
        deleted.addAll(mAdapter.checkedData.map { "${it.userId}" })
        intent.putExtra("deleteMember", deleted)
        setResult(1,intent)
        toast(result)
        finish()
    }

    override fun onAddGroupMemberResult(result: String) {
        val intent = Intent()
        val added = arrayListOf<String>()
        // Same as removal: the added ids go back under "addMember" with result code 1.
        added.addAll(mAdapter.checkedData.map { "${it.userId}" })
        intent.putExtra("addMember", added)
        setResult(1,intent)
        toast(result)
        finish()
    }
}
