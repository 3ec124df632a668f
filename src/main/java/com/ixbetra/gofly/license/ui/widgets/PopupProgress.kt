package com.ixbetra.gofly.license.ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.ixbetra.gofly.R
import razerdp.basepopup.BasePopupWindow

/**
 * Upload progress shown in the middle of the screen: a 0-100 bar with a line of text under it.
 */
class PopupProgress(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_popup_progress)
    }

    /**
     * The view is looked up on each call, so the text and progress can be updated repeatedly while
     * the popup is showing.
     */
    fun setProgressTips(tips: String) {
        contentView.findViewById<TextView>(R.id.mTipsTv).text = tips
    }

    fun setProgress(progress: Int) {
        // ProgressBar clamps values outside its range. With the 0-100 bar, 150 shows as full.
        contentView.findViewById<ProgressBar>(R.id.mProgressPb).progress = progress
    }
}
