/*
 * Reads an InputStream to its end into a byte array in 10 KB chunks, then closes the input stream.
 */
package com.ixbetra.basiclib.utils

import java.io.ByteArrayOutputStream
import java.io.InputStream

object StreamUtils {

    @Throws(Exception::class)
    fun readStream(inStream: InputStream): ByteArray {
        val outSteam = ByteArrayOutputStream()
        val buffer = ByteArray(1024 * 10)
        var len = -1
        // Only len bytes are written, since a read may fill less than the whole buffer.
        while (inStream.read(buffer).also { len = it } != -1) {
            outSteam.write(buffer, 0, len)
        }
        outSteam.close()
        inStream.close()
        return outSteam.toByteArray()
    }
}
