// Stand-in for Android-PickerView 4.1 (not served by the registry here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * One wheel per shown field (year 1900-2100, month, day, hour, minute, second), each followed by
 * its label. The wheels open on the date given by setDate (else now); fields that are not shown
 * keep that date's values.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions, pickerOptions.context);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    private Calendar start() {
        Calendar c = Calendar.getInstance();
        if (mPickerOptions.date != null) c.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        return c;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        Calendar c = start();
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, c.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!mPickerOptions.type[i]) continue;
            // Android-PickerView's WheelView takes the content text size and centre colour. In
            // this stub, only the labels beside this platform NumberPicker get them.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((p, o, n) -> fitDays());
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(mPickerOptions.labels[i]);
            label.setTextColor(mPickerOptions.textColorCenter);
            label.setTextSize(mPickerOptions.textSizeContent);
            row.addView(label);
        }
        return row;
    }

    private Calendar chosen() {
        Calendar c = start();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = wheels[2] != null ? wheels[2].getValue() : start().get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Keeps the day wheel within the chosen month. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar c = chosen();
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(chosen().getTime(), clickView);
        }
    }
}
