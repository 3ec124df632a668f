/*
 * Input filter that weighs text as its length plus its count of regEx matches, so matching
 * characters count twice. An edit is rejected whole once the weight of the current text plus the
 * new text passes max, and the default max of 0 rejects any insertion.
 */
package com.ixbetra.basiclib.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class NameLengthFilter @JvmOverloads constructor(private val max: Int = 0) : InputFilter {
    var regEx = "[\\u4e00-\\u9fa5]"

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {

        // With max 10, dest "ab中" weighs 4 and source "文字" weighs 4, so 8 is accepted. Returning
        // "" drops the whole insertion.
        return if (dest.toString().length + getChineseCount(dest.toString()) + source.toString().length + getChineseCount(
                source.toString()
            ) > max
        ) {
            ""
        } else {
            source
        }
    }

    private fun getChineseCount(str: String):Int {
        var count = 0
        val p = Pattern.compile(regEx)
        val m = p.matcher(str)

        while (m.find()) {
            // The pattern has no groups, so groupCount() is 0 and each match adds exactly one.
            for (i in 0..m.groupCount()) {
                count++
            }
        }
        return count
    }
}
