/*
 * Edits a group's name. The presenter is injected through Dagger and given this activity as its
 * view. The save button in the header is shown only while the text differs from the name passed
 * in. Pressing it checks the length and asks the presenter to update. When the presenter calls
 * onUpdateGroupNameResult, the new name is returned to the caller with result code 1 and the
 * screen closes.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.UpdateGroupNamePresenter
import com.ixbetra.gofly.circle.presenter.view.UpdateGroupNameView
import kotlinx.android.synthetic.main.activity_update_group_name.*

class UpdateGroupNameActivity : BaseMvpActivity<UpdateGroupNamePresenter>(), UpdateGroupNameView {

    private var mName = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_update_group_name
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder()
            .activityComponent(mActivityComponent)
            .circleModule(CircleModule())
            .build()
            .inject(this)
        // The presenter needs its view set before any request, so this is done right after
        // injection.
        mPresenter.mView = this
    }

    override fun initView() {
        // Kept as the baseline for showing the save button, and empty if the extra is missing.
        mName = intent.getStringExtra("groups_name") ?: ""
        mEditTv.contentStr = mName
        // Hidden at first because the text starts equal to the original name.
        mHeaderBar.rightView.visibility = View.GONE
        mEditTv.contentEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // For example, with original "abc", typing "abcd" shows the button and
                    // deleting back to "abc" hides it again.
                    mHeaderBar.rightView.visibility = if (s.toString() != mName) View.VISIBLE else View.GONE
                }
            }
        })
        mHeaderBar.rightView.clickWithTrigger {
            // The empty case comes first so it gets its own message. Lengths of 1 or above 10
            // reach else: "a" and an 11-character name both show the 2-10 message.
            when {
                mEditTv.contentStr.isEmpty() -> {
                    toast("群名称不能为空")
                }
                mEditTv.contentStr.length in 2..10 -> {
                    val groupId = intent.getStringExtra("groups_id") ?: ""
                    mPresenter.updateGroupName(groupId, mEditTv.contentStr)
                }
                else -> {
                    toast("群名称应为2-10字")
                }
            }
        }
    }

    override fun onUpdateGroupNameResult() {
        val intent = Intent()
        intent.putExtra("groups_name", mEditTv.contentStr)
        // Callers must check for result code 1 and read the new name from the "groups_name" extra.
        setResult(1, intent)
        finish()
    }

}
