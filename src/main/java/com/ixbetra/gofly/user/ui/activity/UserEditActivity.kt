/*
 * Generic single-field editor configured through intent extras and returning the edited text to
 * its caller. "edit_type" selects input rules: "PHONE", "CARD", "LETTER" and "DESC" each change
 * the input type or length filter, and anything else, including the default "TEXT", keeps the
 * view's defaults. "edit_title" feeds the header, hint and error toasts. Saving from the header's
 * right view checks the value and, if it passes, returns it under "edit_content" with result code
 * 1000.
 */
package com.ixbetra.gofly.user.ui.activity

import android.content.Intent
import android.text.InputType
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.NameLengthFilter
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_user_edit.*

class UserEditActivity : BaseActivity(){


    override fun initView() {
        // Each type check below compares against this exact string, so an unknown type behaves
        // like "TEXT".
        val editType = intent.getStringExtra("edit_type")?:"TEXT"

        val editTitle = intent.getStringExtra("edit_title")?:""

        mEditTv.setTitle(editTitle)
        mEditTv.contentStr = intent.getStringExtra("edit_content")
        mEditTv.setHintContent("请输入${editTitle}")

        if(editType == "PHONE"){
            mEditTv.contentEt.inputType = InputType.TYPE_CLASS_PHONE
            mEditTv.contentEt.maxEms = 11
        }
        if(editType == "CARD"){
            // Assigning the array replaces any filters already on the field rather than adding to
            // them.
            mEditTv.contentEt.filters = arrayOf(NameLengthFilter(20))
        }
        if(editType == "LETTER"){
            mEditTv.contentEt.filters = arrayOf(NameLengthFilter(20))
            mEditTv.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        }

        if(editType == "DESC"){
            mEditTv.contentEt.filters = arrayOf(NameLengthFilter(1000))
        }
        mHeaderBar.titleView.text  = "设置$editTitle"

        @Suppress("UNUSED_EXPRESSION")
        mHeaderBar.rightView.clickWithTrigger {
            // This empty check runs for every type; only "PHONE" gets a further format check.
            if(mEditTv.contentStr.isEmpty()){
                toast("${editTitle}不能为空")
                return@clickWithTrigger
            }
            if(editType == "PHONE" ){
                // A failed check shows a toast and keeps the screen open with the text unchanged.
                if(!RegexUtils.isMobileSimple(mEditTv.contentStr)){
                    toast("${editTitle}格式不符")
                    return@clickWithTrigger
                }
            }
            val intent = Intent()
            intent.putExtra("edit_content",mEditTv.contentStr)
            // Result code 1000 with the text under "edit_content", the same key used to pass the
            // starting value in.
            setResult(1000, intent)
            this.finish()
        }

    }


    override fun setLayoutId(): Int {
        return R.layout.activity_user_edit
    }
}
