/*
 * Converts decimal degrees to a degrees-minutes-seconds string by splitting the Double's text at
 * the point and multiplying each fraction by 60.
 */
package com.ixbetra.basiclib.utils

import kotlin.text.Regex

object GpsUtils {

    //度转度分秒
    fun DDtoDMS(d: Double): String {
        val degreeFraction: Double
        val minuteFraction: Double
        val degrees: String
        val minutes: String
        val seconds: String

        // Finite Doubles always print a point, so parts[1] exists. NaN or Infinity throws an index
        // error instead.
        var parts: List<String> = d.toString().split(Regex("[.]")).dropLastWhile { it.isEmpty() }
        degrees = parts[0]
        degreeFraction = ("0." + parts[1]).toDouble()

        val degreeFraction60 = degreeFraction * 60
        parts = degreeFraction60.toString().split(Regex("[.]")).dropLastWhile { it.isEmpty() }
        minutes = parts[0]
        minuteFraction = ("0." + parts[1]).toDouble()

        val minuteFraction60 = minuteFraction * 60
        parts = minuteFraction60.toString().split(Regex("[.]")).dropLastWhile { it.isEmpty() }
        // Seconds are truncated, not rounded. A negative input such as -12.25 gives "-12°15'0\"",
        // with the sign on degrees only.
        seconds = parts[0]

        // The parts are joined with degree, minute and second marks. For example, 30.5 gives
        // "30°30'0\"".
        return degrees + "°" + minutes + "'" + seconds + "\""
    }
}
