/*
 * Displays another user's profile and drives the friend-request flow from it. initView reads the
 * user id from the launching intent and sets up the group list. It also wires the pull-to-refresh
 * header and the scroll view to a parallax background and a fading toolbar. loadData then asks the
 * presenter for the profile, the test grade and optional group info, and the presenter answers
 * through the on...Result callbacks. The add-or-send button's label shows the friendship state and
 * also decides what a tap does. mOffset and mScrollY are shared by the refresh and scroll
 * listeners, so each can place the background using the other's latest value.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.componentservice.data.entity.TestGrade
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.data.entity.UserResp
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.event.UpdateFriendEvent
import com.ixbetra.gofly.circle.presenter.UserHomePresenter
import com.ixbetra.gofly.circle.presenter.view.UserHomeView
import com.ixbetra.gofly.circle.ui.adapter.FlyCircleAdapter
import com.ixbetra.gofly.user.ui.activity.MyCareerActivity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import kotlinx.android.synthetic.main.activity_user_home.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Serves as the UserHomeView for UserHomePresenter, which reaches the screen only through the
 * mView link set during injection.
 */
class UserHomeActivity : BaseMvpActivity<UserHomePresenter>(), UserHomeView {
    private lateinit var mAdapter: FlyCircleAdapter
    /**
     * Half of the refresh header's current pull distance, in pixels, added to the background's
     * translation.
     */
    private var mOffset: Int = 0
    /**
     * Scroll position clamped to the fade height, from 0 up to that height; subtracted from the
     * background's translation and used as fade progress.
     */
    private var mScrollY: Int = 0
    /**
     * Falls back to empty when the intent has no "sp_user_id" extra; passed to every presenter
     * request and to the career screen.
     */
    private var mUserId: String = ""
    /**
     * Stays empty unless a "groups_id" extra was given and group info has come back; forwarded to
     * the friend verification screen.
     */
    private var mGroupName: String = ""

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent).circleModule(
            CircleModule()
        )
            .build().inject(this)
        // Must be set before loadData runs so that presenter results can reach this activity.
        mPresenter.mView = this
    }

    override fun initView() {
        // Read before any load, since loadData and the career link both use it.
        mUserId = intent.getStringExtra("sp_user_id") ?: ""

        mBackIv.clickWithTrigger { finish() }

        ImmersionBar.setTitleBar(this, mToolbar)

        mRefreshLayout.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderReleased(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
                // Called right after the requests start, so the header collapses without waiting
                // for the results.
                refreshLayout.finishRefresh()
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // Halving gives the parallax: a 200 px pull moves the background 100 px, minus the
                // current scroll, e.g. 100 - 0 = 100.
                mOffset = offset / 2
                mBg.translationY = (mOffset - mScrollY).toFloat()
                // Fades the toolbar out as the header is pulled: a percent of 0.4 gives alpha 0.6,
                // and any percent of 1 or more gives 0.
                mToolbar.alpha = 1 - Math.min(percent, 1f)
            }
        })
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var lastScrollY = 0
            // Fade height in pixels; the toolbar and button bar reach full opacity once the
            // content has scrolled this far.
            private val h = DimenUtils.dp2px(this@UserHomeActivity, 170F)
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                // Effects update only while the previous position was below h. Clamping makes a
                // jump past h finish at exactly full opacity, after which events are skipped until
                // the position comes back under h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    // With h of 500 px and a scroll of 250, the bar alpha is 0.5 and the drawable
                    // alpha is 127, because of integer division.
                    mButtonBar.alpha = 1f * mScrollY / h
                    val drawable: Drawable =
                        ContextCompat.getDrawable(this@UserHomeActivity, R.drawable.common_headerbar_color)!!
                    drawable.alpha = 255 * mScrollY / h
                    mToolbar.background = drawable
                    mToolbar.alpha = 1f * mScrollY / h
                    // Keeps the background in step with the refresh offset, using the same formula
                    // as onHeaderMoving.
                    mBg.translationY = 1f * (mOffset - mScrollY)
                }
                // Stores the clamped value when the branch ran, otherwise the raw position.
                lastScrollY = scrollY
            }
        })

        // Starts hidden to match a scroll position of 0.
        mButtonBar.alpha = 0F
        mAdapter = FlyCircleAdapter().apply {
            mCircleRv.adapter = this
            // Shown by the adapter when the filtered group list is empty.
            emptyView = layoutInflater.inflate(R.layout.common_layout_state_empty, mCircleRv, false)
            setOnItemClickListener { adapter, view, position ->

            }
        }
        mTestRecordTv.rightIconIV.visibility = View.INVISIBLE
        //我的生涯
        mCareerTv.clickWithTrigger {
            startActivity<MyCareerActivity>("sp_user_id" to mUserId)
        }
    }

    override fun loadData() {
        // Each request answers through its own callback, so the views fill in independently of one
        // another.
        mPresenter.getUserInfoById(mUserId)
        mPresenter.myTestGrade(mUserId)
        // Group info is requested only when a group id was passed; otherwise mGroupName stays
        // empty.
        if (!intent.getStringExtra("groups_id").isNullOrEmpty()) {
            mPresenter.getGroupInfo(intent.getStringExtra("groups_id") ?: "")
        }
    }

    override fun onGetUserInfoByIdResult(result: UserResp) {
        mPortraitIv.load(
            "https://upload.example${result.headPortrait}",
            placeholder = R.drawable.common_ic_default_user
        )
        mTitleAvatar.load(
            "https://upload.example${result.headPortrait}",
            placeholder = R.drawable.common_ic_default_user
        )
        mBg.load(
            "https://upload.example${result.userCoverPicture}",
            placeholder = R.drawable.common_headerbar_color
        )
        mNickNameTv.text = result.userNickname
        mTitleTv.text = result.userNickname
        mDescTv.text = result.description
        // Only groups whose groupType is 0 are listed.
        mAdapter.setNewData(result.groupList.filter { it.groupType == 0 })
        // Friends get the send-message label, and if apply is true the add-friend label. Otherwise
        // a pending request exists, labelled "awaiting verification" when sender is true and
        // "approve" otherwise.
        mAddOrSendBtn.text = when {
            result.friend -> "发消息"
            result.apply -> "添加好友"
            else -> if (result.sender) "等待验证" else "通过验证"
        }
        // A pending request sent from this side is greyed out and disabled, matching the awaiting
        // label.
        if (!result.friend && !result.apply && result.sender) {
            mAddOrSendBtn.setTextColor(ContextCompat.getColor(this, R.color.common_text_normal))
            mAddOrSendBtn.setBackgroundColor(Color.parseColor("#e5e5e5"))
            mAddOrSendBtn.isEnabled = false
        }
        // The tap action is picked from the label text, so these strings must match the labels set
        // above exactly. A label changed later by onAuditFriendResult or onActivityResult changes
        // what the next tap does.
        mAddOrSendBtn.clickWithTrigger {
            when (mAddOrSendBtn.text) {
                "通过验证" -> {
                    // Sends the application id, or "0" when ddcFriendApplicationVo is null.
                    mPresenter.auditFriend((result.ddcFriendApplicationVo?.id ?: 0L).toString())
                }
                "添加好友" -> {
                    // Request code 1 is the one matched in onActivityResult.
                    startActivityForResult<FriendVerifyActivity>(
                        1,
                        "groups_name" to mGroupName,
                        "sp_user_id" to result.userId.toString()
                    )
                }
            }
        }
    }

    override fun onAuditFriendResult(result: String) {
        // Switching to the send-message label removes the approve action from the next tap.
        mAddOrSendBtn.text = "发消息"
        // Posts UpdateFriendEvent so that other EventBus subscribers can refresh their friend
        // data.
        EventBus.getDefault().post(UpdateFriendEvent())
    }

    override fun onApplyGroupResult(result: String) {
        DialogUtils.createTip(this, result).show(supportFragmentManager)
    }

    override fun onJoinGroupResult(result: String) {
        toast(result)
        // Reloads the whole profile after a join.
        loadData()
    }

    override fun onMyTestGrade(result: TestGrade) {
        // Only the five listed grade names are shown as they are; any other value shows the
        // no-title text.
        when (result.grade) {
            "王者飞手" -> mTestRecordTv.setRightString(result.grade)
            "钻石飞手" -> mTestRecordTv.setRightString(result.grade)
            "铂金飞手" -> mTestRecordTv.setRightString(result.grade)
            "青铜飞手" -> mTestRecordTv.setRightString(result.grade)
            "黄金飞手" -> mTestRecordTv.setRightString(result.grade)
            else -> mTestRecordTv.setRightString("未获得称号")
        }
    }

    /**
     * Only request code 1 with result code 1 is handled. It marks the request as sent, with the
     * same look as the pending-sender case in onGetUserInfoByIdResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    1 -> {
                        mAddOrSendBtn.text = "等待验证"
                        mAddOrSendBtn.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_text_normal
                            )
                        )
                        mAddOrSendBtn.setBackgroundColor(Color.parseColor("#e5e5e5"))
                        mAddOrSendBtn.isEnabled = false
                    }
                }}}
    }

    override fun onGetGroupInfoResult(result: Groups) {
        // Kept for when the verification screen is opened later.
        mGroupName = result.groupName
    }

    override fun setLayoutId(): Int = R.layout.activity_user_home
}
