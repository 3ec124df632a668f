// Stand-in for PagerBottomTabStrip (not served by the registry here): only the members this app calls.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

public class Utils {
    /** The theme's colorPrimary. */
    public static int getColorPrimary(Context context) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        int color = a.getColor(0, Color.parseColor("#009688"));
        a.recycle();
        return color;
    }
}
