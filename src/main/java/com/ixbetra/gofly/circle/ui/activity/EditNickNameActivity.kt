/*
 * Edits the nickname, with a clear button that is shown only while the field has text. The
 * header's right button sends the trimmed name to the presenter. onEditNickNameResult then saves
 * the name to prefs and returns it to the caller under "sp_nick_name" with result code 1.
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
import com.ixbetra.gofly.circle.presenter.EditNickNamePresenter
import com.ixbetra.gofly.circle.presenter.view.EditNickNameView
import kotlinx.android.synthetic.main.activity_edit_nick_name.*

class EditNickNameActivity : BaseMvpActivity<EditNickNamePresenter>(),EditNickNameView{
    override fun setLayoutId(): Int {
        return R.layout.activity_edit_nick_name
    }

    override fun injectComponent() {
        DaggerCircleComponent.builder().activityComponent(mActivityComponent)
            .circleModule(CircleModule()).build().inject(this)
        mPresenter.setMView(this)
    }

    override fun initView() {
        val nickName = intent.getStringExtra("sp_nick_name")
        // The initial visibility is set here because the watcher is added only after setText, so
        // it does not see the prefilled text.
        mDeleteIv.visibility = if(nickName.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDeleteIv.clickWithTrigger {
            // Clearing the field fires the watcher, which then hides this icon.
            mNickNameEt.setText("")
        }

        mNickNameEt.setText(nickName)
        mNickNameEt.addTextChangedListener(
            object : DefaultTextWatcher(){
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    mDeleteIv.visibility = if(s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        )

        mHeaderBar.rightView.clickWithTrigger {
            // Trimming makes a whitespace-only entry empty, so "  " shows the warning toast and
            // the presenter is not called.
            val newNickName = mNickNameEt.text.toString().trim()
            if(newNickName.isEmpty()){
                toast("昵称不能为空")
                return@clickWithTrigger
            }
            mPresenter.editNickName(newNickName)
        }
    }

    override fun onEditNickNameResult(result: String) {
        toast(result)
        // The saved and returned name is read again from the field, not taken from the value
        // passed to the presenter.
        AppPrefsUtils.putString("sp_nick_name",mNickNameEt.text.toString().trim())
        val intent = Intent()
        val nickName = mNickNameEt.text.toString().trim()
        intent.putExtra("sp_nick_name",nickName)
        // The caller reads the extra whenever data is non-null, whatever the result code.
        setResult(1,intent)
        finish()
    }
}
