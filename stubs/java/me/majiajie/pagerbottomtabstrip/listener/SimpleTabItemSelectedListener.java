// Stand-in for PagerBottomTabStrip (not served by the registry here): only the members this app calls.
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when another tab becomes selected. */
public abstract class SimpleTabItemSelectedListener {
    public abstract void onSelected(int index, int old);
}
