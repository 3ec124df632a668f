/*
 * Edits the user's description text. initView fills the field from the sp_user_desc extra and
 * keeps a live character count. The header button sends the trimmed text to the presenter.
 * onEditDescResult shows the presenter's message, saves the same trimmed text to preferences and
 * returns it to the caller with result code 1.
 */
package com.ixbetra.gofly.circle.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseMvpActivity
import com.ixbetra.basiclib.utils.AppPrefsUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import com.ixbetra.gofly.circle.di.component.DaggerCircleComponent
import com.ixbetra.gofly.circle.di.module.CircleModule
import com.ixbetra.gofly.circle.presenter.EditDescPresenter
import com.ixbetra.gofly.circle.presenter.view.EditDescView
import kotlinx.android.synthetic.main.activity_edit_desc.*

class EditDescActivity : BaseMvpActivity<EditDescPresenter>(), EditDescView {

    override fun setLayoutId() = R.layout.activity_edit_desc


    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent).circleModule(CircleModule())
                .build().inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        // A missing extra gives an empty field and a count of 0.
        val desc = intent.getStringExtra("sp_user_desc") ?: ""
        mDescEt.setText(desc)
        mDescEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    // This counts the untrimmed length, while the saved value is trimmed, so "ab "
                    // shows 3 but stores "ab".
                    mTextLenTv.text = this.length.toString()
                }
            }
        })
        // setText ran before the watcher was attached, so the initial count has to be set here by
        // hand.
        mTextLenTv.text = desc.length.toString()
        mHeaderBar.rightView.clickWithTrigger { mPresenter.editDesc(mDescEt.text.toString().trim()) }

    }

    override fun onEditDescResult(result: String) {
        toast(result)
        // The preference key matches the extra name, so the caller can read the new text either
        // from the returned intent or from preferences.
        AppPrefsUtils.putString("sp_user_desc", mDescEt.text.toString().trim())
        val intent = Intent()
        intent.putExtra("sp_user_desc", mDescEt.text.toString().trim())
        setResult(1, intent)
        finish()
    }
}
