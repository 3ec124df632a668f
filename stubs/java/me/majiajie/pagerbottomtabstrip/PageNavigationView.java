// Stand-in for PagerBottomTabStrip (not served by the registry here): only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The bottom bar: the tabs side by side in equal widths. */
public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context) { this(context, null); }

    public PageNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CustomBuilder custom() { return new CustomBuilder(); }

    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) { mItems.add(item); return this; }

        public NavigationController build() {
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            for (BaseTabItem item : mItems) row.addView(item, new LinearLayout.LayoutParams(0, -1, 1f));
            addView(row, new LayoutParams(-1, -1));
            return new NavigationController(mItems);
        }
    }
}
