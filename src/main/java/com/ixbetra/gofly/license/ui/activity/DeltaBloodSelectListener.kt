/*
 * Writes the blood type picked in an options picker into the EditTextItem the picker was shown
 * for. Only the first column index is used; the other two are ignored.
 */
package com.ixbetra.gofly.license.ui.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.ixbetra.basiclib.widgets.EditTextItem

/**
 * options1 indexes bloods; the picker must be filled from this same list, or the lookup fails.
 */
internal class DeltaBloodSelectListener(private val bloods: MutableList<String>) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View) {
        (v as EditTextItem).setContentStr(bloods[options1])
    }
}
