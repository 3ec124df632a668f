/*
 * Checks that NameLengthFilter counts a Chinese character as two and any other character as one
 * against its limit, and rejects a whole input that would go over by returning "".
 */
package com.ixbetra.basiclib.utils

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameLengthFilterTest {

    @Test
    fun nameFilterCountsChineseTwice() {
        val filter = NameLengthFilter(6)
        fun type(existing: String, typed: String) =
            filter.filter(typed, 0, typed.length, SpannedString(existing), existing.length, existing.length).toString()

        assertEquals("abc", type("abc", "abc"))
        // 3 + 4 = 7 exceeds 6, so the input is dropped whole rather than cut down.
        assertEquals("", type("abc", "abcd"))
        assertEquals("中文", type("ab", "中文"))
        // 3 + 2×2 = 7 goes over.
        assertEquals("", type("abc", "中文"))
        assertEquals("中", type("中文", "中"))
        assertEquals("", NameLengthFilter().filter("x", 0, 1, SpannedString(""), 0, 0).toString())
    }
}
