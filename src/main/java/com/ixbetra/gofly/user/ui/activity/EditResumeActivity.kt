/*
 * Edits a free-text resume, prefilled from the "edit_content" extra. On the header's right button
 * it returns the text under the same key with result code 1000.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_edit_resume.*

class EditResumeActivity : BaseActivity() {
    override fun setLayoutId(): Int {
        return R.layout.activity_edit_resume
    }

    override fun initView() {
        mDescEt.setText(intent.getStringExtra("edit_content"))
        // Assigning this array replaces any input filters set before, leaving only the 1000 limit.
        mDescEt.filters= arrayOf(NameLengthFilter(1000))
        mHeaderBar.rightView.clickWithTrigger {
            // Only a zero-length text is rejected, so text made only of spaces still passes.
            if(mDescEt.text.isEmpty()){
                this.toast("个人简历不能为空")
                return@clickWithTrigger
            }
            val data= Intent()
            data.putExtra("edit_content", mDescEt.text.toString())
            setResult(1000,data)
            finish()
        }
    }
}
