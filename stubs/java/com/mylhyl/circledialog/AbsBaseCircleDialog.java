// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by the registry here): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment showing the view from createView on a rounded background, in a window of
 * the given gravity and width (a fraction of the screen width).
 */
public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int mGravity = Gravity.CENTER;
    private float mWidth = 0.9f;
    private int mRadius = 20;
    private int mBackgroundColor = Color.WHITE;
    private boolean mCanceledOnTouchOutside = true;
    private int mAnimStyle;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(getContext(), inflater, container);
        if (view != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(mBackgroundColor);
            background.setCornerRadius(mRadius);
            view.setBackground(background);
        }
        return view;
    }

    /** The fragment's view, which callers use once createView has run. */
    @NonNull
    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = mGravity;
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * mWidth);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mAnimStyle != 0) lp.windowAnimations = mAnimStyle;
        window.setAttributes(lp);
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /** Width as a fraction of the screen width, e.g. 0.8f. */
    public void setWidth(float width) {
        mWidth = width;
    }

    /** Corner radius in px. */
    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
    }

    /** The window animation style. */
    public void setAnimations(int animStyle) {
        mAnimStyle = animStyle;
    }
}
