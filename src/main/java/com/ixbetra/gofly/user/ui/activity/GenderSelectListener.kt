/*
 * Writes the gender picked in an options picker into the right-hand text of the view the picker
 * passes back.
 */
package com.ixbetra.gofly.user.ui.activity

import android.view.View
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 性别选择响应处理
 *
 * @see [OnOptionsSelectListener]
 */
private class GenderSelectListener(private val genders: List<CharSequence>) : OnOptionsSelectListener {
    /**
     * Only option1 is used, as an index into genders, and v is cast to SuperTextView, so the
     * picker must hand back that view.
     */
    override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {
        (v as SuperTextView).setRightString(genders[option1].toString())
    }
}
