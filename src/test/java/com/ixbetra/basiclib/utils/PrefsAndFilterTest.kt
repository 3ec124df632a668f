package com.ixbetra.basiclib.utils

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsAndFilterTest {

    @Test
    fun prefsKeepAndClearValues() {
        assertEquals("", AppPrefsUtils.getString("token"))
        AppPrefsUtils.putString("token", "abc")
        AppPrefsUtils.putBoolean("isLogin", true)
        AppPrefsUtils.putInt("sp_is_coach", 1)
        AppPrefsUtils.putLong("sp_user_id", 42L)
        assertEquals("abc", AppPrefsUtils.getString("token"))
        assertEquals(true, AppPrefsUtils.getBoolean("isLogin"))
        assertEquals(1, AppPrefsUtils.getInt("sp_is_coach"))
        assertEquals(42L, AppPrefsUtils.getLong("sp_user_id"))

        AppPrefsUtils.clear()
        assertEquals("", AppPrefsUtils.getString("token"))
        assertFalse(AppPrefsUtils.getBoolean("isLogin"))
        assertEquals(0, AppPrefsUtils.getInt("sp_is_coach"))
        assertEquals(0L, AppPrefsUtils.getLong("sp_user_id"))
    }

    @Test
    fun nameFilterCountsChineseTwice() {
        val filter = NameLengthFilter(6)
        fun type(existing: String, typed: String) =
            filter.filter(typed, 0, typed.length, SpannedString(existing), existing.length, existing.length).toString()

        assertEquals("abc", type("abc", "abc"))
        assertEquals("", type("abc", "abcd"))
        assertEquals("中文", type("ab", "中文"))
        assertEquals("", type("abc", "中文"))
        assertEquals("中", type("中文", "中"))
        assertEquals("", NameLengthFilter().filter("x", 0, 1, SpannedString(""), 0, 0).toString())
    }
}
