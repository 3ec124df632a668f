// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/** Gets the text entered when the positive button is clicked; true closes the dialog. */
public interface OnInputClickListener {
    boolean onClick(String text, View v);
}
