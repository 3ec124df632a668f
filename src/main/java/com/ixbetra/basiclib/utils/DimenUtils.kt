/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package com.ixbetra.basiclib.utils

import android.content.Context

/**
 * 尺寸转换
 */
object DimenUtils {

    /**
     * Adding 0.5 rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(context: Context, dpValue: Int): Int = dp2px(context, dpValue.toFloat())

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
