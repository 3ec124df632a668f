// Stand-in for PagerBottomTabStrip (not served by the registry here): only the members this app calls.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A tab's red badge: a number (99+ above 99) or, without one, a small dot. */
public class RoundMessageView extends FrameLayout {
    private final TextView mText;
    private int mNumber;
    private boolean mHasMessage;

    public RoundMessageView(Context context) { this(context, null); }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(10);
        mText.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100f);
        mText.setBackground(bg);
        addView(mText, new LayoutParams(-2, -2));
        update();
    }

    public void setMessageNumber(int number) { mNumber = number; update(); }

    public void setHasMessage(boolean hasMessage) { mHasMessage = hasMessage; update(); }

    private void update() {
        float density = getResources().getDisplayMetrics().density;
        LayoutParams lp = (LayoutParams) mText.getLayoutParams();
        if (mNumber > 0) {
            mText.setText(mNumber > 99 ? "99+" : String.valueOf(mNumber));
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.height = (int) (16 * density);
            mText.setMinWidth((int) (16 * density));
            mText.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        } else {
            mText.setText("");
            lp.width = lp.height = (int) (8 * density);
            mText.setMinWidth(0);
            mText.setPadding(0, 0, 0, 0);
        }
        mText.setLayoutParams(lp);
        setVisibility(mNumber > 0 || mHasMessage ? VISIBLE : INVISIBLE);
    }
}
