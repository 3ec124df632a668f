// Stand-in for SimpleRatingBar (com.willy.ratingbar, not served by the registry here): only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Five stars in a row, filled up to the rating (fractions fill part of a star). */
public class BaseRatingBar extends View {
    /**
     * Unlike the library, which reads srb_ attributes such as srb_numStars and srb_rating, this
     * stub never reads attrs, so the bar always has five stars drawn as paths and starts at rating
     * 0.
     */
    private static final int NUM_STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRating;

    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getRating() { return mRating; }

    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + cell * i + (cell - size) / 2f;
            Path star = star(left + size / 2f, getPaddingTop() + size / 2f, size / 2f);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawPath(star, mPaint);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, getHeight());
                mPaint.setColor(Color.rgb(255, 183, 0));
                canvas.drawPath(star, mPaint);
                canvas.restore();
            }
        }
    }

    private static Path star(float cx, float cy, float r) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (radius * Math.cos(a)), y = cy + (float) (radius * Math.sin(a));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
