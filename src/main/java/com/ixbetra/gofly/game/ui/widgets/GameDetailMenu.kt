/*
 * Shows a wrap-content popup menu beside an anchor view, with share and join-circle entries that
 * fade in and out. The constructor binds both clicks at once, so it relies on contentView already
 * existing when the base constructor returns. Each click calls the optional listener and then
 * dismisses the popup.
 */
package com.ixbetra.gofly.game.ui.widgets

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

class GameDetailMenu(context: Context) : BasePopupWindow(context,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Stays null until setOnMenuClick is called, so a click before that only dismisses the popup.
     */
    private var mListener: OnMenuClick? = null

    init {
        setAutoLocatePopup(true)
        setAlignBackground(false)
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
        // Set before super.showPopupWindow, which reads the offsets; a 300px-wide popup gets
        // -300+300/3 = -200, moving it left by two thirds of its width.
        offsetX = -width+width/3
        // An 80px anchor gives -80/4 = -20, lifting the popup by a quarter of the anchor's height.
        offsetY = -v.height/4
        super.showPopupWindow(v)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_game_detail_menu)
    }

    fun setOnMenuClick(listener: OnMenuClick) {
        this.mListener = listener
    }

    private fun bindEvent() {
        contentView.findViewById<TextView>(R.id.shareTv).clickWithTrigger {
            mListener?.onShareClick()
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.joinCircleTv).clickWithTrigger {
            mListener?.onJoinCircleClick()
            dismiss()
        }
    }

    interface OnMenuClick {
        fun onShareClick()
        fun onJoinCircleClick()
    }

}
