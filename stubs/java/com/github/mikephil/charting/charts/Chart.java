// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/** A plain View that draws its data on the Canvas: the no-data text, the chart itself and its legend. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T mData;
    private String mNoDataText = "No chart data available.";
    /** Animation progress, 0..1; 1 when not animating. */
    protected float mPhase = 1f;
    /** Extra room around the chart, in dp: left, top, right, bottom. */
    protected final float[] mExtraOffsets = new float[4];

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The description is stored but never drawn by this stub, whereas MPAndroidChart draws an
     * enabled description on the chart.
     */
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; }
    /** This stand-in has no touch gestures (no highlight, drag, scale or rotation). */
    public void setTouchEnabled(boolean enabled) { }
    public T getData() { return mData; }
    /**
     * Only the reference is stored and nothing is recalculated or redrawn here, while the
     * library's setData also sets up its value formatter and recalculates the data bounds.
     */
    public void setData(T data) { mData = data; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
    }

    /** Grows the drawing from nothing over the longer of the two durations (ms). */
    public void animateXY(int durationX, int durationY) {
        // One phase drives both directions here, while MPAndroidChart animates the x and y phases
        // separately, each over its own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> { mPhase = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    /** The area inside the padding and the extra offsets. */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws the legend's colour forms and labels where its alignment puts them. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getFormSize()), space = dp(mLegend.getFormToTextSpace());
        float lineHeight = Math.max(form, mTextPaint.getFontSpacing());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float maxText = (getWidth() - getPaddingLeft() - getPaddingRight()) * 0.95f - form - space;
        // Each entry as its text lines (wrapped to the width when word wrap is on) and its width.
        List<List<String>> lines = new ArrayList<>();
        float widest = 0f, rowWidth = 0f;
        for (String label : labels) {
            List<String> parts = new ArrayList<>();
            String rest = label == null ? "" : label;
            while (mLegend.isWordWrapEnabled() && rest.length() > 1 && mTextPaint.measureText(rest) > maxText) {
                int n = Math.max(1, mTextPaint.breakText(rest, true, maxText, null));
                parts.add(rest.substring(0, n));
                rest = rest.substring(n);
            }
            parts.add(rest);
            lines.add(parts);
            float w = 0f;
            for (String p : parts) w = Math.max(w, mTextPaint.measureText(p));
            widest = Math.max(widest, form + space + w);
            rowWidth += form + space + w + form;
        }
        float totalWidth = vertical ? widest : rowWidth, totalHeight = 0f;
        for (List<String> parts : lines) totalHeight = vertical ? totalHeight + lineHeight * parts.size() + dp(mLegend.getYEntrySpace()) : lineHeight;
        float x, y, margin = dp(5);
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x = getWidth() - getPaddingRight() - margin - totalWidth; break;
            case CENTER: x = (getWidth() - totalWidth) / 2f; break;
            default: x = getPaddingLeft() + margin;
        }
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = getPaddingTop() + dp(mLegend.getYOffset()); break;
            case CENTER: y = (getHeight() - totalHeight) / 2f; break;
            default: y = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset()) - totalHeight;
        }
        boolean rtl = mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        for (int i = 0; i < lines.size(); i++) {
            List<String> parts = lines.get(i);
            float textWidth = 0f;
            for (String p : parts) textWidth = Math.max(textWidth, mTextPaint.measureText(p));
            float formX = rtl ? x + textWidth + space : x, textX = rtl ? x : x + form + space;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i % colors.size()));
            float formTop = y + (lineHeight - form) / 2f;
            // Every legend form is a filled square in this stub, while the library draws the form
            // shape its Legend is set to.
            canvas.drawRect(formX, formTop, formX + form, formTop + form, mPaint);
            for (int j = 0; j < parts.size(); j++) {
                canvas.drawText(parts.get(j), textX, y + lineHeight * j + (lineHeight - mTextPaint.ascent() - mTextPaint.descent()) / 2f, mTextPaint);
            }
            if (vertical) y += lineHeight * parts.size() + dp(mLegend.getYEntrySpace());
            else x += form + space + textWidth + form;
        }
    }
}
