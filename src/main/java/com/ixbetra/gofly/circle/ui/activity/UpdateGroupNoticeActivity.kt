/*
 * Lets a circle's notice be viewed by any member and edited only by its creator. initView reads
 * the notice, circle id and role from the launching intent. A text watcher shows the header's
 * right button only while the text differs from the original, and that button sends the trimmed
 * text to the presenter. When the presenter reports success through onUpdateGroupNoticeResult, the
 * new text is returned with result code 1 and the screen closes.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.DialogUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.UpdateGroupNoticePresenter
import com.ixbetra.gofly.circle.presenter.view.UpdateGroupNoticeView
import kotlinx.android.synthetic.main.activity_update_group_notice.*

/**
 * 修改圈子公告
 */
class UpdateGroupNoticeActivity : BaseMvpActivity<UpdateGroupNoticePresenter>(), UpdateGroupNoticeView {

    // 圈子公告
    private var mNotice: String = ""
    private var mId: String = ""
    // The default of true is overwritten in initView by "groups_role", which falls back to false
    // when the extra is absent, so a missing role leaves the field read-only.
    private var isCreator: Boolean = true

    override fun setLayoutId(): Int {
        return R.layout.activity_update_group_notice
    }

    override fun initView() {
        this.mNotice = intent.getStringExtra("groups_announcement") ?: ""
        this.mId = intent.getStringExtra("groups_id") ?: ""
        this.isCreator = intent.getBooleanExtra("groups_role", false)
        mEditTv.setText(this.mNotice)
        //修改权限判别
        mEditTv.isEnabled = isCreator

        // Hidden at start so saving is offered only after an edit; the watcher below re-evaluates
        // it on every change.
        mHeaderBar.rightView.visibility = View.GONE

        mEditTv.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Compares the untrimmed text with the original, so adding only a trailing space
                // still shows the button even though the saved value is trimmed back to the
                // original.
                s?.let { mHeaderBar.rightView.visibility = if (s.toString() != this@UpdateGroupNoticeActivity.mNotice) View.VISIBLE else View.GONE }
            }
        })

        // Only creators, who could have edited, are asked to confirm; the dialog finishes the
        // activity only through its "放弃" action, while other members leave at once.
        mHeaderBar.leftView.clickWithTrigger {
            if (isCreator) {
                DialogUtils.createAlert(this, "放弃本次编辑？", {
                    finish()
                }, "放弃").show(supportFragmentManager)
            } else {
                finish()
            }
        }

        mHeaderBar.rightView.clickWithTrigger {
            // mId is sent as read, so it is empty if the intent had no "groups_id".
            mPresenter.updateGroupNotice(mId, mEditTv.text.toString().trim())
        }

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

    override fun onUpdateGroupNoticeResult() {
        val intent = Intent()
        // Returns the trimmed text under the same key it was read from, so the caller can show the
        // new notice directly.
        intent.putExtra("groups_announcement", mEditTv.text.toString().trim())
        // The result code is 1, not RESULT_OK (-1), so callers must check for 1.
        setResult(1, intent)
        finish()
    }
}
