package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Friends
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.event.UpdateFriendEvent
import com.ixbetra.gofly.circle.event.UpdateRedHotEvent
import com.ixbetra.gofly.circle.presenter.ContactsPresenter
import com.ixbetra.gofly.circle.presenter.view.ContactsView
import com.ixbetra.gofly.circle.ui.adapter.FriendsAdapter
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

import kotlinx.android.synthetic.main.activity_contacts.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsActivity : BaseMvpActivity<ContactsPresenter>(), ContactsView {

    private lateinit var mManager: LinearLayoutManager
    private lateinit var mDecoration: SuspensionDecoration
    private lateinit var mAdapter: FriendsAdapter
    private lateinit var mUnReadTv: TextView

    override fun initView() {
        // Registered here and unregistered in onDestroy, so events only reach this screen while it
        // exists.
        EventBus.getDefault().register(this)

        mManager = LinearLayoutManager(this)
        // Starts with an empty list; the real friend list comes in onFriendsListResult. The header
        // count of 1 keeps the header view from getting a letter title.
        mDecoration = SuspensionDecoration(this, arrayListOf())
            .setColorTitleFont(ContextCompat.getColor(this, R.color.common_text_light_dark))
            .setmTitleHeight(DimenUtils.dp2px(this, 24F))
            .setColorTitleBg(Color.parseColor("#ffefefef"))//背景颜色
            .setHeaderViewCount(1)
        mFriendRv.layoutManager = mManager
        //如果add两个，那么按照先后顺序，依次渲染。
        mFriendRv.addItemDecoration(mDecoration)
        (mFriendRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false//关闭局部刷新的默认动画
        val headerView = View.inflate(this, R.layout.layout_contacts_header, null)
        mUnReadTv = headerView.findViewById(R.id.unReadTv)
        headerView.findViewById<RelativeLayout>(R.id.re_mygroup).clickWithTrigger {
            startActivity(Intent(this, MyGroupListActivity::class.java))
        }
        headerView.findViewById<RelativeLayout>(R.id.re_newfriends).clickWithTrigger {
            startActivity(Intent(this, FriendApplyActivity::class.java))
            mUnReadTv.visibility = View.GONE
            // Result code 1 tells the caller that the new-friends entry was opened, so it can
            // clear its own unread count.
            setResult(1)
        }
        mAdapter = FriendsAdapter().apply {
            mFriendRv.adapter = this
            addHeaderView(headerView)
            setOnClickAndDeleteItemListener(object : FriendsAdapter.OnDeleteItemListener {
                override fun onDelete(friend: Friends) {
                    DialogUtils.createAlert(
                        this@ContactsActivity, "确定要删除好友吗？",
                        {
                            // Runs only when the dialog is confirmed; the list reloads once the
                            // presenter reports the deletion.
                            mPresenter.deleteFriends(friend.friendId.toString())
                        }
                    ).show(supportFragmentManager)
                }

                override fun onClick(friend: Friends) {
                    // 跳转到用户详情
                    startActivity(
                        Intent(
                            this@ContactsActivity,
                            UserHomeActivity::class.java
                        ).putExtra("sp_user_id", friend.friendId.toString())
                    )
                }
            })
        }
        // Header count 1 must match the decoration and the adapter's single header view, or the
        // index bar scrolls the list to positions one row off.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false)//不需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager

            .setHeaderViewCount(1)

        // Only a positive count shows the badge; a missing extra falls back to 0 and hides it.
        val unReadNum = intent.getIntExtra("un_read_num", 0)
        if (unReadNum > 0) {
            mUnReadTv.visibility = View.VISIBLE
            mUnReadTv.text = unReadNum.toString()
        } else {
            mUnReadTv.visibility = View.GONE
        }
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder()
            .activityComponent(mActivityComponent)
            .circleModule(CircleModule())
            .build()
            .inject(this)
        // The presenter gets its view only after injection has created it; loadData depends on
        // this.
        mPresenter.mView = this
    }

    override fun setLayoutId() = R.layout.activity_contacts

    override fun loadData() {
        mPresenter.getFriendsList()
    }

    override fun onFriendsListResult(result: List<Friends>) {
        // The index bar, the decoration and the adapter are all given the same list, so their
        // positions and titles stay in step.
        mIndexBar.setmSourceDatas(result)//设置数据
            .invalidate()
        mDecoration.setmDatas(result)
        mAdapter.setNewData(result)

        // An empty result still shows the header row, with the no-results text on top of it.
        mNoResultsTv.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDeleteFriendResult(result: String) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRedDotEvent(event: UpdateRedHotEvent) {
        // Only shows the badge; the count text keeps its last value.
        mUnReadTv.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFriendEvent(event: UpdateFriendEvent) {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
