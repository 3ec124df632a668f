package com.ixbetra.gofly.license.ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * Menu under the header icon of a student's fly records: the student's licence info or flight
 * statistics. Each item fires its callback and then closes the menu.
 */
class StudentFlyRecordMenu(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var mListener: OnMenuClick? = null

    init {
        setAutoLocatePopup(true)
        setAlignBackground(false)
        // Handlers are bound once here. They read mListener only when clicked, so setOnMenuClick
        // may be called after construction.
        bindEvent()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toShow()
    }

    override fun showPopupWindow(v: View) {
        // Mostly left of the anchor, which sits at the right end of the header.
        offsetX = -width + width / 3
        // Example: a width of 300 gives an offsetX of -300 + 100 = -200. An anchor 120 high gives
        // an offsetY of -30.
        offsetY = -v.height / 4
        super.showPopupWindow(v)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_student_fly_record_menu)
    }

    fun setOnMenuClick(listener: OnMenuClick) {
        this.mListener = listener
    }

    private fun bindEvent() {
        contentView.findViewById<TextView>(R.id.mUserInfoTv).clickWithTrigger {
            // The callback runs before the menu closes. With no listener set, a tap only closes
            // the menu.
            mListener?.onUserInfoClick()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.mCountDataTv).clickWithTrigger {
            mListener?.onCountDataClick()
            dismiss()
        }
    }

    interface OnMenuClick {
        fun onUserInfoClick()
        fun onCountDataClick()
    }
}
