package com.ixbetra.basiclib.widgets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Loading dialog: one at a time, shown over the given context.
 */
object Loader {

    private var mDialog: Dialog? = null

    // Callers read it both as a property and as a function.
    @get:JvmName("isShowingProperty")
    val isShowing: Boolean
        get() = isShowing()

    fun isShowing(): Boolean = mDialog?.isShowing == true

    fun showLoading(context: Context) {
        showLoading(context, "加载中...")
    }

    fun showLoading(context: Context, text: String) {
        stopLoading()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply { this.text = text })
        }
        mDialog = Dialog(context).apply {
            setContentView(content)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun stopLoading() {
        mDialog?.dismiss()
        mDialog = null
    }
}
