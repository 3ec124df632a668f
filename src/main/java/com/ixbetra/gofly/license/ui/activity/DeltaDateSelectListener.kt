/*
 * Formats the date picked in a time picker with DateUtils.FORMAT_SHORT and writes the text into
 * the EditTextItem that opened the picker; one instance serves every date field.
 */
package com.ixbetra.gofly.license.ui.activity

import android.view.View

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.ixbetra.basiclib.utils.DateUtils
import com.ixbetra.basiclib.widgets.EditTextItem

import java.util.Date

/**
 * Shared stateless listener; the view passed in must be an EditTextItem, or the cast throws.
 */
internal object DeltaDateSelectListener : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) {
        (v as EditTextItem).setContentStr(DateUtils.dateToString(date, DateUtils.FORMAT_SHORT))
    }
}
