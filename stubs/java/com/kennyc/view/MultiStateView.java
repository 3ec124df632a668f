// Stand-in for MultiStateView (com.kennyc.view, not served by the registry here): only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the child view of its current state and hides the others. Layouts give each state view as
 * a direct child whose android:tag is "loading", "error" or "empty" (on the child itself, e.g. the
 * root of an included layout); a child without one of these tags is the content view. A state
 * without its own child shows the content view. The state starts as CONTENT. The state views may
 * also be given as layouts by the attributes msv_loadingView, msv_errorView and msv_emptyView, and
 * the first state by msv_viewState (content, loading, error, empty).
 */
public class MultiStateView extends FrameLayout {
    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    private ViewState mViewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("msv_viewState".equals(name)) {
                mViewState = ViewState.values()[attrs.getAttributeIntValue(i, 0)];
            } else if (name.startsWith("msv_") && name.endsWith("View")) {
                View view = LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), this, false);
                view.setTag(name.substring(4, name.length() - 4).toLowerCase());
                addView(view);
            }
        }
    }

    private static ViewState stateOf(View child) {
        Object tag = child.getTag();
        if ("loading".equals(tag)) return ViewState.LOADING;
        if ("error".equals(tag)) return ViewState.ERROR;
        if ("empty".equals(tag)) return ViewState.EMPTY;
        return ViewState.CONTENT;
    }

    /** The child shown for this state, or null when the layout has none. */
    public View getView(ViewState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateOf(child) == state) return child;
        }
        return null;
    }

    public ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(ViewState state) {
        mViewState = state;
        applyState();
    }

    private void applyState() {
        // For a state with no view of its own, this stub shows the content view; the library
        // throws instead.
        ViewState shown = getView(mViewState) != null ? mViewState : ViewState.CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == shown ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyState();
    }
}
