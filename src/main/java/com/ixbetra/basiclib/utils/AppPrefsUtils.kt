/*
 * Key-value storage on SharedPreferences, used among other things for the login token that
 * RetrofitFactory sends. Every call fetches the preferences file through BaseApplication.context,
 * so that context must be set before first use. Writes use apply(), which updates memory at once
 * and saves to disk in the background.
 */
package com.ixbetra.basiclib.utils

import android.content.Context
import android.content.SharedPreferences
import com.ixbetra.basiclib.common.BaseApplication
import com.ixbetra.basiclib.common.BaseConstant

/**
 * SharedPreferences in the BaseConstant.TABLE_PREFS file; a missing key reads as "", 0 or false.
 */
object AppPrefsUtils {

    private val sp: SharedPreferences
        get() = BaseApplication.context.getSharedPreferences(BaseConstant.TABLE_PREFS, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    /**
     * A stored null also reads as an empty string.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    /**
     * 清空所有保存的值
     */
    fun clear() {
        // Removes every key in this file, including the login token.
        sp.edit().clear().apply()
    }
}
