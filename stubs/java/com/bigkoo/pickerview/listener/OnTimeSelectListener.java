// Stand-in for Android-PickerView 4.1 (not served by the registry here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the chosen time and the view that was passed to show(View) (null for show()). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
