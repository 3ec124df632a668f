/*
 * Shows one pending request to join a circle and lets the user approve it. initView takes the
 * apply id from the intent. loadData asks the presenter for the applicant's details, which arrive
 * in onGetApplyUserInfoResult and fill the icon, nickname and circle name. The pass button asks
 * the presenter to approve. The message it returns is toasted before the screen closes.
 */
package com.ixbetra.gofly.circle.ui.activity

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.load
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.data.entity.ApplyUserInfo
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.UserApplyPresenter
import com.ixbetra.gofly.circle.presenter.view.UserApplyView
import kotlinx.android.synthetic.main.activity_user_apply.*

/**
 * 确认圈子加入申请
 */
class UserApplyActivity : BaseMvpActivity<UserApplyPresenter>(), UserApplyView {

    // 申请ID
    private var mId: String = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_user_apply
    }

    override fun initView() {
        // Both loadData and the pass button read mId; an absent extra leaves it empty and it is
        // sent as is.
        this.mId = intent.getStringExtra("sp_apply_id") ?: ""
        mPassBtn.clickWithTrigger {
            mPresenter.passUser(mId)
        }
    }

    override fun loadData() {
        mPresenter.getApplyUserInfo(mId)
    }

    override fun injectComponent() {
        DaggerCircleComponent
                .builder()
                .activityComponent(mActivityComponent)
                .circleModule(CircleModule())
                .build()
                .inject(this)
        //代理出来
        mPresenter.setMView(this)
    }

    override fun onGetApplyUserInfoResult(result: ApplyUserInfo) {
        // The portrait value is appended directly to a fixed host prefix, so it must be a path.
        // The default user icon is passed as the placeholder.
        mUserIconIv.load("https://upload.images.example" + result.portrait, placeholder = R.drawable.common_ic_default_user)
        mNickNameTv.text = result.nickname
        mGroupNameTv.text = "申请加入“${result.groupName}”圈子"
    }

    override fun onPassUserResult(result: String) {
        // The presenter's message is shown and the screen closes without setting a result, so the
        // caller gets no approval flag back.
        toast(this, result)
        finish()
    }
}
