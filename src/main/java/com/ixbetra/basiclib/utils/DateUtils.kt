/*
 * Converts between Date objects, epoch-millisecond longs and pattern-formatted strings, and every
 * formatter here is set to the zone named by TIMEZONE rather than the device default. Each
 * conversion builds a fresh SimpleDateFormat from a pattern string and getDefTimeZone. The mutable
 * pattern fields and TIMEZONE therefore act as shared settings, read at call time. Failures
 * surface differently: parse returns null, stringToDate and longToDate throw ParseException,
 * stringToLong yields 0, and format and convertTime turn null into an empty string.
 */
package com.ixbetra.basiclib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {


    /**
     * Default pattern for format, parse, stringToLong and convertTime. It is a var, so reassigning
     * it changes every later call that relies on the default.
     */
    var datePattern = "yyyy-MM-dd HH:mm:ss"

    var FORMAT_SHORT = "yyyy-MM-dd"

    var FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm"

    var FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S"

    var FORMAT_SHORT_CN_MINI = "MM月dd日 HH:mm"

    var FORMAT_SHORT_CN = "yyyy年MM月dd日"

    var FORMAT_SHORT_SHORT = "yyyy"
    var FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒"
    var FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒"
    var FORMAT_SPEFULL_CN = "yyyy年MM月dd日  HH:mm"
    var FORMAT_SHORT_SPE = "yyyy.MM.dd"
    var FORMAT_SHORT_SPE_ = "HH:mm"
    var FORMAT_MONTH_DAY = "MM-dd"


    /**
     * 获取当前日期
     */
    fun getNow(): String {
        return format(Date())
    }
    fun getNow(format : String): String {
        return format(Date(),format)
    }

    /**
     * Zone ID read by getDefTimeZone on every call. TimeZone.getTimeZone falls back to GMT for an
     * ID it does not recognise.
     */
    var TIMEZONE = "Asia/Shanghai"

    /**
     * 获取默认时区
     */
    fun getDefTimeZone(): TimeZone {
        return TimeZone.getTimeZone(TIMEZONE)
    }

    /**
     * 将日期类型转换成指定格式的日期字符串
     *
     * @param pattern 默认格式为yyyy-MM-dd HH:mm:ss
     */
    fun format(date:Date?,pattern:String = datePattern): String {
        // A null date yields an empty string instead of throwing.
        return date?.let {
            val df = SimpleDateFormat(pattern)
            df.timeZone = getDefTimeZone()
            df.format(date)
        } ?: ""
    }

    /**
     * 将日期字符串转换成日期对象
     *
     * @param pattern 默认格式为yyyy-MM-dd HH:mm:ss
     */
    fun parse(strDate: String,pattern:String = datePattern): Date? {
        val df = SimpleDateFormat(pattern)
        df.timeZone = getDefTimeZone()
        try {
            return df.parse(strDate)
        } catch (e: ParseException) {
            // A string that does not match the pattern returns null, and callers such as
            // convertTime then get an empty string from format.
            e.printStackTrace()
            return null
        }

    }

    /**
     * 将时间戳改为指定格式的时间字符串
     */
    fun convertTimeToString(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format)
        sdf.timeZone = getDefTimeZone()

        // DateFormat.format accepts the Long as a Number and treats it as epoch milliseconds.
        return sdf.format(time)
    }

    /**
     * 前一天
     */
    fun getBeforeDay(cl: Calendar): Calendar {
        val day = Calendar.DATE
        // Mutates and returns the same Calendar. On a lenient calendar, subtracting from day 1
        // rolls back to the last day of the previous month.
        cl.set(day, cl.get(day) - 1)
        return cl
    }

    /**
     * 后一天
     */
    fun getAfterDay(cl: Calendar): Calendar {
        val day = Calendar.DATE
        cl.set(day, cl.get(day) + 1)
        return cl
    }

    /**
     * 根据数字返回相应中文
     */
    fun getWeek(c: Calendar): String {
        var mWay = ""
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches and
        // the result holds one label.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            mWay = mWay + "周天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            mWay = mWay + "周一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            mWay = mWay + "周二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            mWay = mWay + "周三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            mWay = mWay + "周四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            mWay = mWay + "周五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            mWay = mWay + "周六"
        }
        return mWay
    }


    // Date转字符串
    fun dateToString(data: Date, formatType: String): String {
        val sdf = SimpleDateFormat(formatType)
        sdf.timeZone = getDefTimeZone()
        return sdf.format(data)
    }

    // Date转long
    fun dateToLong(date: Date): Long {
        return date.time
    }

    // String转long
    fun stringToLong(strTime: String, formatType: String= datePattern): Long {
        var date: Date? = null      // String类型转成date类型
        try {
            // The ParseException from stringToDate is caught here, so an unparseable string makes
            // the method return 0 rather than throw.
            date = stringToDate(strTime, formatType)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return if (date == null) {
            0
        } else {
            dateToLong(date) // date类型转成long类型
        }
    }

    // long转string
    @Throws(ParseException::class)
    fun longToString(currentTime: Long, formatType: String): String {
        val date = longToDate(currentTime, formatType) // long类型转成Date类型
        return dateToString(date, formatType) // date类型转成String
    }

    // string转Date
    @Throws(ParseException::class)
    fun stringToDate(strTime: String, formatType: String): Date {
        val sdf = SimpleDateFormat(formatType)
        sdf.timeZone = getDefTimeZone()
        return sdf.parse(strTime)
    }

    // long转Date
    @Throws(ParseException::class)
    fun longToDate(currentTime: Long, formatType: String): Date {
        // Formatting and then reparsing with the same pattern drops every field the pattern lacks.
        // With yyyy-MM-dd, the result is midnight of that day in TIMEZONE, not the original
        // instant.
        val dateOld = Date(currentTime) // 根据long类型的毫秒数生命一个date类型的时间
        val sDateTime = dateToString(dateOld, formatType) // 把date类型的时间转换为string
        return stringToDate(sDateTime, formatType) // 把String类型转换为Date类型
    }



    /**
     * 获取当前时间的时间戳
     */
    fun getCurTime():Long{
        // timeInMillis does not depend on the zone, so the zone passed here does not change the
        // returned value.
        val instance = Calendar.getInstance(getDefTimeZone())
        return instance.timeInMillis
    }


    /**
     * 将yyyy-MM-dd HH:mm:ss 转为yyyy年MM月dd日
     */
    fun convertTime(time: String?): String {
        return convertTime(time, datePattern)
    }

    /**
     * 将指定格式的时间字符串转为yyyy年MM月dd日
     */
    fun convertTime(time: String?, formatType: String): String {
        return time?.let {
            // A parse failure gives null, which format turns into an empty string, so callers
            // cannot tell a mismatched pattern from a null input.
            val date = parse(time, formatType)
            format(date,FORMAT_SHORT_CN)
        } ?: ""

    }

    /**
     * 将formatType格式的时间字符串转为formatType1格式
     */
    fun convertTime(time: String?, formatType: String, formatType1: String): String {
        return time?.let {
            val date = parse(time, formatType)
            format(date,formatType1)
        } ?: ""

    }

    /**
     * 按默认格式yyyy-MM-dd HH:mm:ss格式化日期
     */
    fun format(date: Date?): String {
        return format(date, datePattern)
    }

    /**
     * 将日期字符串转换成日期对象
     */
    fun parse(strDate: String): Date? {
        return parse(strDate, datePattern)
    }

}
