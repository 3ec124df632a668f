/*
 * Edits one text value passed in through extras and hands it back to the caller. The
 * "plane_edit_title" extra labels the field, its hint and the header, and the right header view
 * returns the content under result code 1000 only when it is not empty; otherwise a toast is
 * shown.
 */
package com.ixbetra.gofly.camp.ui.activity

import android.content.Intent
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_plane_edit.*

class PlaneEditActivity : BaseActivity() {

    override fun setLayoutId(): Int {
        return R.layout.activity_plane_edit
    }

    override fun initView() {
        // A missing title becomes empty, so the labels then show only their fixed prefix.
        val title = intent.getStringExtra("plane_edit_title") ?: ""
        mEditTv.setTitle(title)
        mEditTv.setContentStr(intent.getStringExtra("plane_edit_content"))
        mEditTv.setHintContent("请输入$title")

        mHeaderBar.titleView.text = "设置$title"
        mHeaderBar.rightView.clickWithTrigger {
            if (mEditTv.contentStr.isNotEmpty()) {
                val intent = Intent().apply {
                    putExtra("plane_edit_content", mEditTv.contentStr)
                }
                // The caller has to check for code 1000 and read "plane_edit_content".
                setResult(1000, intent)
                finish()
            } else {
                toast("$title" + "不能为空")
            }
        }
    }
}
