// Stand-in for SmartRefreshLayout 1.1 (not served by the registry here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its content child. Pulling the content down (when nothing inside can scroll up) past a
 * threshold starts a refresh; pulling it up (when nothing can scroll down) starts a load-more.
 * autoRefresh() and autoLoadMore() start them directly. The state stays Refreshing / Loading
 * until finishRefresh / finishLoadMore. Load-more is enabled by setting its listener unless
 * setEnableLoadMore was called; after finishLoadMoreWithNoMoreData it stays off until
 * resetNoMoreData.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private float mDownY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The setters in this stub return void, while the library's setters return the RefreshLayout
     * so that calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = listener != null;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public RefreshState getState() {
        return mState;
    }

    /** Starts a refresh as if pulled; false when refresh is off or something is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState == RefreshState.Refreshing || mState == RefreshState.Loading) return false;
        setState(RefreshState.Refreshing);
        // The library animates the header open before it calls onRefresh. In this stub the
        // listeners run at once, inside autoRefresh, before it returns true.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as if pulled; false when load-more is off, has no more data or something is running. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState == RefreshState.Refreshing || mState == RefreshState.Loading) return false;
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        if (mState != RefreshState.Refreshing) return;
        // The library keeps the header shown for a short minimum time and animates it closed. In
        // this stub the state goes back to None at once.
        setState(RefreshState.None);
        // This stub passes null as the header, where the library passes its RefreshHeader
        // instance. onFooterFinish and the moving callbacks below get null the same way.
        if (mMultiPurposeListener != null) mMultiPurposeListener.onHeaderFinish(null, true);
    }

    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, Math.max(0, delayed));
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) return;
        setState(RefreshState.None);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onFooterFinish(null, success);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, Math.max(0, delayed));
    }

    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
    }

    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (old != state && mMultiPurposeListener != null) mMultiPurposeListener.onStateChanged(this, old, state);
    }

    // ---- pull gestures

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Enters a pull state when dy (from the down point) is a pull the content can't scroll itself. */
    private boolean startPull(View content, float dy) {
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(content, -1)) {
            setState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canScroll(content, 1)) {
            setState(RefreshState.PullUpToLoad);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mState != RefreshState.None) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(content, ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        if (mState == RefreshState.None) {
            // the content did not take the gesture: follow it here
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN || startPull(content, ev.getY() - mDownY);
        }
        if (mState != RefreshState.PullDownToRefresh && mState != RefreshState.PullUpToLoad) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The library damps the drag along a curve and moves a header or footer into view.
                // In this stub the content only shifts by half the finger distance.
                mOffset = mState == RefreshState.PullDownToRefresh ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                content.setTranslationY(mOffset);
                if (mMultiPurposeListener != null) {
                    int offset = (int) Math.abs(mOffset);
                    if (mState == RefreshState.PullDownToRefresh) {
                        mMultiPurposeListener.onHeaderMoving(null, true, offset / (float) mTriggerHeight, offset, mTriggerHeight, mTriggerHeight * 3);
                    } else {
                        mMultiPurposeListener.onFooterMoving(null, true, offset / (float) mTriggerHeight, offset, mTriggerHeight, mTriggerHeight * 3);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean reached = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mOffset) >= mTriggerHeight;
                boolean down = mState == RefreshState.PullDownToRefresh;
                mOffset = 0;
                if (mMultiPurposeListener != null) {
                    if (down) mMultiPurposeListener.onHeaderMoving(null, false, 0, 0, mTriggerHeight, mTriggerHeight * 3);
                    else mMultiPurposeListener.onFooterMoving(null, false, 0, 0, mTriggerHeight, mTriggerHeight * 3);
                }
                setState(RefreshState.None);
                if (reached) {
                    if (down) autoRefresh();
                    else autoLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
