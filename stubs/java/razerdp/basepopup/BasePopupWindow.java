// Stand-in for BasePopup 2.x (not served by the registry here): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow around the view onCreateContentView() returns (created in the constructor), shown
 * under an anchor with the set offsets, and played in and out with the show/dismiss animations.
 * A touch outside dismisses it.
 */
public abstract class BasePopupWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private int mOffsetX, mOffsetY;
    private boolean mAutoLocate;
    private boolean mDismissing;

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mContentView = onCreateContentView();
        mPopupWindow = new PopupWindow(mContentView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() { return null; }

    protected Animation onCreateDismissAnimation() { return null; }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() { return mContentView; }

    /** When on, the popup goes above the anchor (offsets mirrored) if there is no room under it. */
    public BasePopupWindow setAutoLocatePopup(boolean autoLocate) {
        mAutoLocate = autoLocate;
        return this;
    }

    /** This stand-in dims no background, so there is nothing to align. */
    public BasePopupWindow setAlignBackground(boolean align) { return this; }

    public int getOffsetX() { return mOffsetX; }
    public void setOffsetX(int offsetX) { mOffsetX = offsetX; }
    public int getOffsetY() { return mOffsetY; }
    public void setOffsetY(int offsetY) { mOffsetY = offsetY; }

    /** The popup's width: its content's measured width. */
    public int getWidth() {
        if (mContentView.getMeasuredWidth() == 0) measure();
        return mContentView.getMeasuredWidth();
    }

    private void measure() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(unspecified, unspecified);
    }

    public void showPopupWindow(View anchor) {
        if (mPopupWindow.isShowing()) return;
        int yOffset = mOffsetY;
        if (mAutoLocate) {
            measure();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            int height = mContentView.getMeasuredHeight();
            if (location[1] + anchor.getHeight() + mOffsetY + height > screenHeight) yOffset = -anchor.getHeight() - height - mOffsetY;
        }
        mPopupWindow.showAsDropDown(anchor, mOffsetX, yOffset);
        Animation show = onCreateShowAnimation();
        if (show != null) mContentView.startAnimation(show);
    }

    /** Without an anchor: in the middle of the window of the activity it was created with. */
    public void showPopupWindow() {
        if (mPopupWindow.isShowing() || !(mContext instanceof Activity)) return;
        mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) mContentView.startAnimation(show);
    }

    public boolean isShowing() { return mPopupWindow.isShowing(); }

    /** Plays the dismiss animation, then closes the popup. */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) return;
        Animation out = onCreateDismissAnimation();
        if (out == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDismissing = false;
                mContentView.post(mPopupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        mContentView.startAnimation(out);
    }
}
