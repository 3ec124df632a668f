/*
 * Shows a group chat screen that is opened through a URI whose query carries targetId and title.
 * initView reads those parameters, and loadData then asks the injected presenter for group info
 * only when a target id was found. The presenter reports back through onGetGroupInfoResult, which
 * adds a share button for groups whose type is not 2. injectComponent must run before loadData,
 * because it both injects mPresenter and registers this activity as its view.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.Groups
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.ShareGroupPresenter
import com.ixbetra.gofly.circle.presenter.view.ShareGroupView
import com.ixbetra.gofly.main.ui.activity.MainActivity
import kotlinx.android.synthetic.main.activity_conversation.*

/**
 * 群组聊天界面
 */
class ConversationActivity : BaseMvpActivity<ShareGroupPresenter>(), ShareGroupView {

    private var mTitle: String = ""
    private var mTargetId: String = ""

    // 是否通知消息启动
    private var isFromPush = false

    override fun setLayoutId() = R.layout.activity_conversation

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent).circleModule(CircleModule())
            .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        // A missing URI or query parameter leaves the id empty, and loadData then skips the group
        // info request.
        mTargetId = intent.data?.getQueryParameter("targetId") ?: ""
        mTitle = intent.data?.getQueryParameter("title") ?: ""
        isPushMessage(intent)
    }

    override fun onBackPressed() {
        // When the screen was started from a push, MainActivity is launched before finishing, and
        // the flag is reset first so that launch happens at most once; otherwise back only
        // finishes.
        if (isFromPush) {
            isFromPush = false
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun loadData() {
        if (mTargetId.isNotEmpty()) mPresenter.getGroupInfo(mTargetId)
    }

    override fun onGetGroupInfoResult(result: Groups) {
        // Type 2 gets no share icon. For every other type the icon is shown, and its click opens
        // ShareGroupActivity with the header, the id, the name and the match id, where the numeric
        // id and match id are passed as strings.
        if (result.groupType != 2) {
            mHeaderBar.rightIcon2.visibility = View.VISIBLE
            mHeaderBar.rightIcon2.setImageResource(R.mipmap.common_ic_share)
            mHeaderBar.rightIcon2.clickWithTrigger {
                startActivity(Intent(this, ShareGroupActivity::class.java).apply {
                    putExtra("groups_header", result.headPortrait)
                    putExtra("groups_id", result.id.toString())
                    putExtra("groups_name", result.groupName)
                    putExtra("game_id", result.matchId.toString())
                })
            }
        }
    }

    private fun isPushMessage(intent: Intent?) {
    }
}
