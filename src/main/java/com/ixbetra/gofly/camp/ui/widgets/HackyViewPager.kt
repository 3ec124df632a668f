/*
 * Acts as a ViewPager that catches an IllegalArgumentException thrown while intercepting touches.
 */
package com.ixbetra.gofly.camp.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 描述 : 防止报错 java.lang.IllegalArgumentException
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // Returning false lets the touch go on to the child views instead of crashing.
            false
        }
    }
}
