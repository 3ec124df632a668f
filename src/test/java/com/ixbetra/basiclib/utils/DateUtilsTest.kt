/*
 * Checks DateUtils formatting and parsing in Shanghai time, its empty, null or zero results for
 * unparseable input, and its day stepping and weekday names.
 */
package com.ixbetra.basiclib.utils

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilsTest {

    @Test
    fun convertsInShanghaiTimeAndFallsBackOnBadInput() {
        // Epoch 0 is 00:00 UTC, which is 08:00 at UTC+8, so the conversion uses Shanghai time
        // whatever the JVM's zone.
        assertEquals("1970-01-01 08:00", DateUtils.convertTimeToString(0L, DateUtils.FORMAT_LONG_NEW))
        // One second after the epoch in Shanghai time gives 1000 ms.
        assertEquals(1000L, DateUtils.stringToLong("1970-01-01 08:00:01"))
        assertEquals("2024年03月05日", DateUtils.convertTime("2024-03-05 23:59:59"))
        assertEquals("03-05", DateUtils.convertTime("2024-03-05", DateUtils.FORMAT_SHORT, DateUtils.FORMAT_MONTH_DAY))

        assertEquals("", DateUtils.convertTime(null))
        assertEquals("", DateUtils.convertTime("not a date"))
        // A slash-separated date does not match the expected pattern, so parse gives null rather
        // than throwing.
        assertNull(DateUtils.parse("2024/03/05"))
        assertEquals(0L, DateUtils.stringToLong("garbage"))
        assertEquals("", DateUtils.format(null))
    }

    @Test
    fun daysAndWeekdays() {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).apply { set(2024, Calendar.MARCH, 1) }
        // 2024 is a leap year, so the day before March 1 is February 29. getBeforeDay moves the
        // given calendar itself, as the next check shows.
        assertEquals(29, DateUtils.getBeforeDay(cal).get(Calendar.DATE))
        assertEquals(Calendar.FEBRUARY, cal.get(Calendar.MONTH))
        // 2024-02-29 fell on a Thursday.
        assertEquals("周四", DateUtils.getWeek(cal))
        DateUtils.getAfterDay(cal)
        assertEquals("周五", DateUtils.getWeek(cal))
        assertEquals(Calendar.MARCH, cal.get(Calendar.MONTH))
        cal.set(2024, Calendar.MARCH, 3)
        // 2024-03-03 is a Sunday, which DateUtils names "周天".
        assertEquals("周天", DateUtils.getWeek(cal))
    }
}
