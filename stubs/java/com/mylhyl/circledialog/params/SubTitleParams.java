// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

/** The line under the title; sizes in sp. */
public class SubTitleParams {
    public String text;
    public int textSize = 14;
    public int textColor = 0xFF666666;
    public int gravity = Gravity.CENTER;
}
