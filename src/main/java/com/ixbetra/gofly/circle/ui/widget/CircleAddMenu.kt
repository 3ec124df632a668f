/*
 * Shows a small fading popup menu next to an anchor view, with two entries whose taps call
 * onAddCircleClick or onFriendsClick on the registered OnMenuClick and then close the popup. The
 * click handlers are bound once in the constructor and read the listener only at tap time, so
 * setOnMenuClick can be called at any point before a tap. setRedDot shows or hides an unread
 * marker inside the menu.
 */
package com.ixbetra.gofly.circle.ui.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.ixbetra.basiclib.ext.clickWithTrigger
import com.ixbetra.gofly.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * @desc 圈子添加菜单弹窗
 */
class CircleAddMenu(context: Context) : BasePopupWindow(context, -2, -2) {
    /**
     * Null until setOnMenuClick is called, and a tap before that only dismisses the popup.
     */
    private var mListener: OnMenuClick? = null

    init {
        setAutoLocatePopup(true).setAlignBackground(false)
        bindEvent()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toShow()
    }

    override fun showPopupWindow(v: View) {
        // For example, a popup width of 200 and an anchor width of 40 give offsetX -(100+20)-10 =
        // -130, and an anchor height of 30 gives offsetY -10 because of integer division.
        setOffsetX(-(width / 2 + v.width / 2) - 10)
        setOffsetY(-v.height / 3)
        super.showPopupWindow(v)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_circle_add_menu)
    }

    fun setOnMenuClick(listener: OnMenuClick) {
        this.mListener = listener
    }

    private fun bindEvent(){
        contentView.findViewById<TextView>(R.id.addCircleTv).clickWithTrigger {
            mListener?.onAddCircleClick()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.mFriendTv).clickWithTrigger {
            mListener?.onFriendsClick()
            dismiss()
        }
    }

    fun setRedDot(isShow : Boolean){
        contentView.findViewById<TextView>(R.id.unReadTv).visibility = if(isShow) View.VISIBLE else View.GONE
    }
    /**
     * 弹框点击回调接口
     */
    interface OnMenuClick{
        fun onAddCircleClick()
        fun onFriendsClick()
    }
}
