// Stand-in for Android-PickerView 4.1 (not served by the registry here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the chosen option index (options2/options3 are 0: one column only) and the view passed to show(View). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
