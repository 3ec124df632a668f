/*
 * Derives a device identifier from Build fields. The lengths of seven Build properties, each taken
 * modulo 10, form a digit string whose hash becomes the UUID's high half.
 */
package com.ixbetra.basiclib.utils

import android.os.Build

import java.util.UUID

public object DeviceUtils {

    /**
     * 获取设备的唯一标识，deviceId
     */
    fun getUniqueID():String {
        val m_szDevIDShort =
            "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10

        var serial: String
        try {
            serial = Build::class.java.getField("SERIAL").get(null).toString()

            return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (exception: Exception) {
            // 无法读取序列号时改用固定值
        }

        return UUID(m_szDevIDShort.hashCode().toLong(), -905839116L)
            .toString()
    }

}
