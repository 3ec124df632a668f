/*
 * Edits a single text value. The label and starting text come from the "edit_title" and
 * "edit_content" extras. The header's right button returns the edited text under "edit_content"
 * with result code 1000.
 */
package com.ixbetra.gofly.license.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_content_edit.*

class ContentEditActivity: BaseActivity(){

    override fun setLayoutId(): Int =R.layout.activity_content_edit

    override fun initView() {
        // A missing title becomes empty, which leaves the hint as "请输入" and the header as "设置".
        val mTitle = intent.getStringExtra("edit_title")?:""
        mEditTv.setTitle(mTitle)
        mEditTv.setContentStr(intent.getStringExtra("edit_content"))
        mEditTv.setHintContent("请输入$mTitle")
        mHeaderBar.titleView.text ="设置$mTitle"
        mHeaderBar.rightView.clickWithTrigger {
            // Empty input shows a toast, and the screen stays open without setting a result.
            if(mEditTv.getContentStr().isEmpty()){
                toast("${mTitle}不能为空")
                return@clickWithTrigger
            }
            val intent = Intent()
            intent.putExtra("edit_content",mEditTv.getContentStr())
            setResult(1000,intent)
            finish()
        }
    }

}
