// Stand-in for mcxtzhang SwipeMenuLayout (not served by the registry here): only the members this app calls.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are a menu laid out to its right,
 * revealed by swiping the row left. One row is open at a time (getViewCache()).
 */
public class SwipeMenuLayout extends ViewGroup {
    private static SwipeMenuLayout sViewCache;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    private boolean mLeftSwipe = true;
    private int mMenuWidth;
    private float mDownX, mLastX;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) { this(context, null); }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The open row, or null. */
    public static SwipeMenuLayout getViewCache() { return sViewCache; }

    public boolean isSwipeEnable() { return mSwipeEnable; }
    public void setSwipeEnable(boolean swipeEnable) { mSwipeEnable = swipeEnable; }
    /** Whether a left swipe opens the menu; false keeps the row closed. */
    public void setLeftSwipe(boolean leftSwipe) { mLeftSwipe = leftSwipe; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = i == 0 && lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, i == 0 ? lp.height : LayoutParams.WRAP_CONTENT));
            if (i == 0) height = child.getMeasuredHeight();
            else mMenuWidth += child.getMeasuredWidth();
        }
        // Menu items take the content's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != height) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                if (sViewCache != null && sViewCache != this) sViewCache.smoothClose();
                // A tap on the content of an open row closes it instead of clicking.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                if (canSwipe() && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || (canSwipe() && Math.abs(ev.getX() - mDownX) > mTouchSlop)) {
                    mDragging = true;
                    scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + (int) (mLastX - ev.getX()))), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the half-width rule decides here; the library also opens or closes on a
                // fast fling, judged by the tracked velocity, which this stub never measures.
                if (mDragging && getScrollX() > mMenuWidth / 2) smoothOpen();
                else smoothClose();
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Here a false mLeftSwipe simply turns swiping off; in the library it puts the menu on the
     * left instead, to be revealed by a right swipe.
     */
    private boolean canSwipe() { return mSwipeEnable && mLeftSwipe && mMenuWidth > 0; }

    private void smoothOpen() {
        sViewCache = this;
        animateTo(mMenuWidth);
    }

    /** Slides the menu shut. */
    public void smoothClose() {
        if (sViewCache == this) sViewCache = null;
        animateTo(0);
    }

    /** Shuts the menu at once. */
    public void quickClose() {
        if (sViewCache == this) sViewCache = null;
        if (mAnimator != null) mAnimator.cancel();
        scrollTo(0, 0);
    }

    private void animateTo(int x) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sViewCache == this) sViewCache = null;
        super.onDetachedFromWindow();
    }
}
