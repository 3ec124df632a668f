/*
 * Hashes a string with MD5 into 32 lowercase hex characters, two per byte.
 */
package com.ixbetra.basiclib.utils

import java.security.MessageDigest

object MD5Utils {

    /**
     * 字符串的MD5值（32位小写十六进制），用作缓存文件名
     */
    fun hashKey(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
