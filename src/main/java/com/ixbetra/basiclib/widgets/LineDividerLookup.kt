/*
 * Supplies the same horizontal divider for every position: size 2, margins of 50 on both sides,
 * and a light grey color.
 */
package com.ixbetra.basiclib.widgets

import android.graphics.Color
import com.choices.divider.Divider
import com.choices.divider.DividerItemDecoration

/**
 * 间距分割线
 */
class LineDividerLookup : DividerItemDecoration.SimpleDividerLookup() {
    override fun getHorizontalDivider(position: Int): Divider {
        return Divider.Builder().size(2).margin(50, 50).color(Color.parseColor("#eeeeee")).build()
    }
}
