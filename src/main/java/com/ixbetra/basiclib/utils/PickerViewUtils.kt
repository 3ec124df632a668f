/*
 * Builds Android-PickerView time and option pickers that share one style: white title, cancel and
 * submit text on a common_blue title bar, the same text sizes, dark gray dividers, and center and
 * outer text colors from app resources. Both createTimePickerView overloads call
 * createTimePickerViewBuilder and build it. createTimePickerViewMins repeats the styling for hour
 * and minute wheels. createOptionPickerView returns an unbuilt builder so callers can add options
 * before calling build().
 */
package com.ixbetra.basiclib.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixbetra.basiclib.R
import java.util.Calendar

object PickerViewUtils {

    /**
     * Returns the builder unbuilt so callers can add settings. The year wheel is always shown,
     * isMonthAndDay adds the month and day wheels, and the picker starts at the current date.
     */
    fun createTimePickerViewBuilder(
        context: Context,
        listener: OnTimeSelectListener, isMonthAndDay: Boolean
    ): TimePickerBuilder {
        return TimePickerBuilder(context, listener).setSubCalSize(14).setTitleSize(16).setContentTextSize(18)
            .setType(booleanArrayOf(true, isMonthAndDay, isMonthAndDay, false, false, false))
            .setLabel(
                "年",
                if (isMonthAndDay) "月" else "",
                if (isMonthAndDay) "日" else "",
                "", "", ""
            )
            .isCenterLabel(false).setTitleText("请选择时间").setTitleColor(Color.WHITE).setCancelColor(Color.WHITE)
            .setSubmitColor(Color.WHITE)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.common_text_light_dark))
            .setTextColorOut(ContextCompat.getColor(context, R.color.common_text_normal))
            .setTitleBgColor(ContextCompat.getColor(context, R.color.common_blue)).setDividerColor(Color.DKGRAY).setDate(
                Calendar.getInstance()
            ).setDecorView(null)
    }


    /**
     * Shows only hour and minute wheels, preset to the current time, and returns a picker that is
     * already built.
     */
    fun createTimePickerViewMins(context: Context, listener: OnTimeSelectListener): TimePickerView {
        return TimePickerBuilder(context, listener).setSubCalSize(14).setTitleSize(16).setContentTextSize(18)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("", "", "", "时", "分", "")
            .isCenterLabel(false).setTitleText("请选择时间").setTitleColor(Color.WHITE).setCancelColor(Color.WHITE)
            .setSubmitColor(Color.WHITE)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.common_text_light_dark))
            .setTextColorOut(ContextCompat.getColor(context, R.color.common_text_normal))
            .setTitleBgColor(ContextCompat.getColor(context, R.color.common_blue)).setDividerColor(Color.DKGRAY).setDate(
                Calendar.getInstance()
            ).setDecorView(null).build()
    }

    fun createTimePickerView(
        context: Context,
        listener: OnTimeSelectListener
    ): TimePickerView {
        // Shows the year, month and day wheels.
        return this.createTimePickerViewBuilder(context, listener, true).build()
    }

    /**
     * isYear is passed on as isMonthAndDay, so true shows year, month and day, and false shows
     * only the year.
     */
    fun createTimePickerView(
        context: Context,
        listener: OnTimeSelectListener, isYear: Boolean
    ): TimePickerView {
        return this.createTimePickerViewBuilder(context, listener, isYear).build()
    }

    /**
     * title is appended to the fixed prompt text. listener follows a parameter with a default, so
     * a caller that omits title must pass listener by name.
     */
    fun createOptionPickerView(
        context: Context,
        title: String = "民族",
        listener: OnOptionsSelectListener
    ): OptionsPickerBuilder {
        return OptionsPickerBuilder(context, listener).setTitleText("请选择$title").setSubCalSize(14).setTitleSize(16)
            .setContentTextSize(18)
            .setDividerColor(Color.DKGRAY).setSelectOptions(0).setTitleColor(Color.WHITE).setCancelColor(Color.WHITE)
            .setSubmitColor(Color.WHITE)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.common_text_light_dark))
            .setTextColorOut(ContextCompat.getColor(context, R.color.common_text_normal))
            .setTitleBgColor(ContextCompat.getColor(context, R.color.common_blue))

    }
}
