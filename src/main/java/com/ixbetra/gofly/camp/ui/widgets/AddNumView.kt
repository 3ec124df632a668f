/*
 * A horizontal counter built in code from a minus button, a number label and a plus button. Clicks
 * go through the private num setter, which updates the label and enables minus only above 1. After
 * each change the listener is called with the new value.
 */
package com.ixbetra.gofly.camp.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbetra.basiclib.utils.DimenUtils

/**
 * 数量加减控件：减号、数量、加号，数量最少为1
 */
class AddNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * stype is TYPE_SUB or TYPE_ADD, num the value after the change.
     */
    interface OnNumChangeListener {
        fun onNumChange(view: View, stype: Int, num: Int)
    }

    private val mSubTv = createButton("-")
    private val mNumTv = TextView(context).apply {
        gravity = Gravity.CENTER
        minWidth = DimenUtils.dp2px(context, 40f)
    }
    private val mAddTv = createButton("+")
    private var mListener: OnNumChangeListener? = null

    var num: Int = 1
        private set(value) {
            field = value
            mNumTv.text = value.toString()
            // At 1 the minus button is disabled, so clicks never take num below 1.
            mSubTv.isEnabled = value > 1
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(mSubTv)
        addView(mNumTv)
        addView(mAddTv)
        // The property initializer sets the field directly, so this assignment is what fills the
        // label and disables minus at start.
        num = 1
        mSubTv.setOnClickListener {
            // Example: from 2 a tap gives 1, the listener gets TYPE_SUB and 1, and minus becomes
            // disabled.
            if (num > 1) {
                num -= 1
                mListener?.onNumChange(this, TYPE_SUB, num)
            }
        }
        mAddTv.setOnClickListener {
            // Plus has no upper limit.
            num += 1
            mListener?.onNumChange(this, TYPE_ADD, num)
        }
    }

    fun setOnNumChangeListener(listener: OnNumChangeListener) {
        mListener = listener
    }

    private fun createButton(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 18f
        val size = DimenUtils.dp2px(context, 32f)
        layoutParams = LayoutParams(size, size)
        setBackgroundColor(0xFFEEEEEE.toInt())
    }

    companion object {
        const val TYPE_SUB = 0
        const val TYPE_ADD = 1
    }
}
