/*
 * Edits the user's own nickname inside a circle. initView seeds the input with the current
 * nickname from the intent. A watcher shows the header's save button only while the text differs
 * from that nickname. Pressing save checks that the name has 2 to 15 characters, then sends the
 * circle id, the stored user id and the new name to the presenter. On success,
 * onUpdateMyGroupNickNameResult hands the new name back with result code 1.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.UpdateMyGroupNickNamePresenter
import com.ixbetra.gofly.circle.presenter.view.UpdateMyGroupNickNameView
import kotlinx.android.synthetic.main.activity_update_my_group_nick_name.*

/**
 * 我的昵称编辑
 */
class UpdateMyGroupNickNameActivity : BaseMvpActivity<UpdateMyGroupNickNamePresenter>(), UpdateMyGroupNickNameView {

    // 当前昵称
    private var mName: String = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_update_my_group_nick_name
    }

    override fun initView() {

        this.mName = intent.getStringExtra("my_groups_nick_name") ?: ""
        // The watcher listens on the widget's inner contentEt, while validation and the returned
        // value read contentStr.
        mEditTv.contentStr = this.mName
        mHeaderBar.rightView.visibility = View.GONE

        mEditTv.contentEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is an untrimmed comparison, so whitespace-only changes also reveal the save
                // button.
                s?.let { mHeaderBar.rightView.visibility = if (s.toString() != this@UpdateMyGroupNickNameActivity.mName) View.VISIBLE else View.GONE }
            }
        })
        mHeaderBar.rightView.clickWithTrigger {
            // The empty check runs first, then the length check: "a" (length 1) and any
            // 16-character name both get the 2-15 message. Length counts UTF-16 units, so some
            // emoji count as two.
            if (mEditTv.contentStr.isEmpty()) {
                toast(this, "圈子昵称不能为空")
            } else if (mEditTv.contentStr.length < 2 || mEditTv.contentStr.length > 15) {
                toast(this, "圈子昵称应为2-15字")
            } else {
                // The circle id is read at click time and is empty if the intent lacked
                // "groups_id".
                val id = intent.getStringExtra("groups_id") ?: ""
                mPresenter.updateMyGroupNickName(id, AppPrefsUtils.getLong("sp_user_id"), mEditTv.contentStr)
            }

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

    override fun onUpdateMyGroupNickNameResult() {
        val intent = Intent()
        // Returns the untrimmed name under the same key it was read from, with result code 1.
        intent.putExtra("my_groups_nick_name", mEditTv.contentStr)
        setResult(1, intent)
        finish()
    }

}
