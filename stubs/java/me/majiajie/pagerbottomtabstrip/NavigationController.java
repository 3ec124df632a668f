// Stand-in for PagerBottomTabStrip (not served by the registry here): only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/** Keeps which tab is selected, checks it and tells the listeners. */
public class NavigationController {
    private final List<BaseTabItem> mItems;
    private final List<SimpleTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        for (BaseTabItem item : items) item.setChecked(false);
        if (!items.isEmpty()) {
            mSelected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) { mListeners.add(listener); }

    /** Selects tab index; listeners hear of it when it is another tab than the selected one. */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size() || index == mSelected) return;
        int old = mSelected;
        if (old >= 0) mItems.get(old).setChecked(false);
        mItems.get(index).setChecked(true);
        mSelected = index;
        for (SimpleTabItemSelectedListener l : mListeners) l.onSelected(index, old);
    }
}
