/*
 * Lets the user send a friend request with a message. initView styles the header's right button,
 * pre-fills the message from the group name passed in the intent and the saved nickname, and makes
 * the button send the request through the presenter. The presenter's reply arrives in
 * onAddFriendResult, which shows it, sets result code 1 for the caller and closes the screen.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.utils.DimenUtils
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.FriendVerifyPresenter
import com.ixbetra.gofly.circle.presenter.view.FriendVerifyView
import kotlinx.android.synthetic.main.activity_friend_verify.*

/**
 * 功能：添加好友发送留言
 */ 
class FriendVerifyActivity :BaseMvpActivity<FriendVerifyPresenter>(),FriendVerifyView {
    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun initView() {
        //手动设置标题栏右侧按钮样式和边距
        mHeaderBar.rightView.apply {
            setBackgroundColor(ContextCompat.getColor(this@FriendVerifyActivity,R.color.common_blue))
            setTextColor(ContextCompat.getColor(this@FriendVerifyActivity,R.color.common_white))
            // This padding is in raw pixels, whereas the margins below are converted from dp.
            setPadding(10,0,10,0)
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Reassigning layoutParams after setMargins makes the view lay out again with the
                // new margins.
                setMargins(0,DimenUtils.dp2px(this@FriendVerifyActivity,10f),DimenUtils.dp2px(this@FriendVerifyActivity,15f),DimenUtils.dp2px(
                    this@FriendVerifyActivity,10f))
            }.let { layoutParams = it }
        }
        mInfoEt.setText("我是圈子“${intent.getStringExtra("groups_name")}”的${AppPrefsUtils.getString("sp_nick_name")}")
        // The message is trimmed of surrounding whitespace before it is sent.
        mHeaderBar.rightView.clickWithTrigger { mPresenter.addFriend(intent.getStringExtra("sp_user_id")?:""
            , mInfoEt.text.toString().trim()) }
    }


    override fun onAddFriendResult(result: String) {
        toast(this,result)
        setResult(1)
        finish()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_friend_verify
    }
}
