/*
 * A reusable screen that edits one line of text and returns it to the caller. go() packs the
 * title, initial text, a type key and two error messages into extras and starts the screen for a
 * result. initView reads them back, keeps the delete icon's visibility in step with the field, and
 * validates on the right header view: blank input is rejected, the phone type must also pass
 * RegexUtils.isMobileExact, and accepted text comes back under "sp_edit_result" with result code
 * SUCCESS. Any other type key only shows a toast.
 */
package com.ixbetra.gofly.training.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.basiclib.ext.toast
import com.ixbetra.basiclib.ui.activity.BaseActivity
import com.ixbetra.basiclib.utils.RegexUtils
import com.ixbetra.basiclib.widgets.DefaultTextWatcher
import com.ixbetra.gofly.R
import kotlinx.android.synthetic.main.activity_single_edit_name.*

/**
 * @Description:单个输入框页面
 */
class SingleEditTextActivity : BaseActivity() {

    companion object {
        /**
         * textType must be "sp_edit_type_normal" or "sp_edit_type_phone" to save anything. The
         * result reaches the caller's onActivityResult under requestCode.
         */
        fun go(
            context: Activity,
            requestCode: Int,
            title: String,
            text: String,
            textType: String,
            emptyError: String,
            invalidError: String
        ) {
            val intent = Intent(context, SingleEditTextActivity::class.java)
            intent.putExtra("sp_edit_title", title)
            intent.putExtra("sp_edit_text", text)
            intent.putExtra("sp_edit_type", textType)
            intent.putExtra("sp_edit_empty_error", emptyError)
            intent.putExtra("sp_edit_invalid_error", invalidError)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * This is a custom result code rather than RESULT_OK (-1), so callers must compare against
         * 100.
         */
        const val SUCCESS = 100
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_single_edit_name
    }

    override fun initView() {
        // A missing extra becomes an empty string. A missing type then falls into the else branch
        // on save.
        mHeaderBar.titleView.text = intent.getStringExtra("sp_edit_title") ?: ""
        val text = intent.getStringExtra("sp_edit_text") ?: ""
        val textType = intent.getStringExtra("sp_edit_type") ?: ""
        val emptyError = intent.getStringExtra("sp_edit_empty_error") ?: ""
        val invalidError = intent.getStringExtra("sp_edit_invalid_error") ?: ""

        mDeleteIv.clickWithTrigger {
            mEt.setText("")
        }

        // The text is set before the watcher is added, so the icon's initial state is set by hand
        // on the next line.
        mEt.setText(text)
        mDeleteIv.visibility = if (text.length > 0) View.VISIBLE else View.GONE

        initTextType(textType)

        mEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mDeleteIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        mHeaderBar.rightView.clickWithTrigger {
            val editContent = mEt.text.toString()
            // Blank means empty or whitespace only. The check trims, but the returned text does
            // not: " ab " comes back with its spaces.
            if (editContent.trim().isEmpty()) {
                toast(emptyError)
                return@clickWithTrigger
            }
            when (textType) {
                "sp_edit_type_normal" -> {
                    val intent = Intent()
                    intent.putExtra("sp_edit_result", mEt.text.toString())
                    setResult(SUCCESS, intent)
                    finish()
                }
                "sp_edit_type_phone" -> {
                    if (!RegexUtils.isMobileExact(editContent)) {
                        toast(invalidError)
                        return@clickWithTrigger
                    }
                    val intent = Intent()
                    intent.putExtra("sp_edit_result", mEt.text.toString())
                    setResult(SUCCESS, intent)
                    finish()
                }
                else -> {
                    // An unknown type shows a toast and leaves the screen open, with no result
                    // set.
                    toast("未知请求")
                }
            }
        }
    }

    // Only the phone type gets a filter, which limits further input in the field to 11 characters.
    // Other types have no length limit.
    private fun initTextType(textType: String) {
        if (textType == "sp_edit_type_phone") {
            mEt.filters = arrayOf(InputFilter.LengthFilter(11))
        }
    }
}
