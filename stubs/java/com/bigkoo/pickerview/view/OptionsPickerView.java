// Stand-in for Android-PickerView 4.1 (not served by the registry here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** One wheel showing the options (their toString()), opening on the selected option. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions, pickerOptions.context);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    @Override
    protected View createWheels() {
        // Android-PickerView's own WheelView applies the content text size and centre colour. This
        // platform NumberPicker does not.
        wheel = new NumberPicker(context);
        if (!items.isEmpty()) {
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, names.length - 1)));
        }
        return wheel;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (items.isEmpty() || mPickerOptions.optionsSelectListener == null) return;
        mPickerOptions.option1 = wheel.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
    }
}
