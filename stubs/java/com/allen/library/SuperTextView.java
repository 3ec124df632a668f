// Stand-in for SuperTextView (com.allen.library, not served by the registry here): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A row with a left text, and a right text before a right icon. Layouts set them with framework
 * attributes: android:text (left text), android:summary (right text), android:hint (the right text's
 * hint), android:drawableEnd (right icon; without it the icon is GONE).
 */
public class SuperTextView extends RelativeLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setGravity(Gravity.CENTER_VERTICAL);

        leftTextView = new TextView(context);
        LayoutParams left = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(leftTextView, left);

        rightIconIV = new ImageView(context);
        rightIconIV.setId(generateViewId());
        LayoutParams icon = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        icon.addRule(ALIGN_PARENT_END);
        icon.addRule(CENTER_VERTICAL);
        addView(rightIconIV, icon);

        rightTextView = new TextView(context);
        LayoutParams right = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        right.addRule(START_OF, rightIconIV.getId());
        right.alignWithParent = true; // at the end when the icon is GONE
        right.addRule(CENTER_VERTICAL);
        addView(rightTextView, right);

        int[] ids = {android.R.attr.text, android.R.attr.summary, android.R.attr.hint, android.R.attr.drawableEnd};
        Arrays.sort(ids); // obtainStyledAttributes wants them in order
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        leftTextView.setText(a.getText(Arrays.binarySearch(ids, android.R.attr.text)));
        rightTextView.setText(a.getText(Arrays.binarySearch(ids, android.R.attr.summary)));
        rightTextView.setHint(a.getText(Arrays.binarySearch(ids, android.R.attr.hint)));
        Drawable drawable = a.getDrawable(Arrays.binarySearch(ids, android.R.attr.drawableEnd));
        a.recycle();
        rightIconIV.setImageDrawable(drawable);
        rightIconIV.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public String getLeftString() {
        return leftTextView.getText().toString();
    }

    public void setLeftString(String string) {
        leftTextView.setText(string);
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public void setRightString(String string) {
        rightTextView.setText(string);
    }

    public SuperTextView setLeftTextIsBold(boolean isBold) {
        leftTextView.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    /** The listener gets this view on a click anywhere in the row. */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }
}
