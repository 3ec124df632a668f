// Stand-in for DropDownMenu (com.yyydjk.library, not served by the registry here): only the members this app calls.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs above the content; a tab opens its popup view over the content behind a dimmed mask,
 * the same tab, the mask or closeMenu() closes it again.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout container;
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<View> popups = new ArrayList<>();
    private View mask;
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        container.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        container.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        // Unlike the library, which throws IllegalArgumentException when the two lists differ in
        // size, this stub loops over tabTexts, so a shorter popupViews throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(Color.DKGRAY);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (current == index) closeMenu(); else open(index);
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            container.addView(popup, new FrameLayout.LayoutParams(-1, -2));
            popups.add(popup);
        }
    }

    private void open(int index) {
        closeMenu();
        current = index;
        mask.setVisibility(VISIBLE);
        popups.get(index).setVisibility(VISIBLE);
    }

    /** Sets the text of the tab whose popup is open. */
    public void setTabText(String text) {
        if (current != -1) tabViews.get(current).setText(text);
    }

    public void closeMenu() {
        if (current == -1) return;
        popups.get(current).setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }
}
