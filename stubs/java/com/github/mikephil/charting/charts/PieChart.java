// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/** Draws each entry as a slice of a ring, starting at the top, with the hole in the middle. */
public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Hole and translucent circle radii are percent of the pie radius. */
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; invalidate(); }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; invalidate(); }
    /** No centre text is ever set in this stand-in, so there is nothing to switch. */
    public void setDrawCenterText(boolean enabled) { }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; invalidate(); }
    /** Kept for the callers; this stand-in has no touch rotation or tap highlight. */
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        RectF content = contentRect();
        float radius = Math.min(content.width(), content.height()) / 2f - dp(set.getSelectionShift());
        float cx = content.centerX(), cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (total > 0f && radius > 0f) {
            float angle = 270f;
            mPaint.setStyle(Paint.Style.FILL);
            float[] mids = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhase;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, mPaint);
                mids[i] = angle + sweep / 2f;
                angle += sweep;
                if (set.getSliceSpace() > 0f) {
                    // The gap between slices: a line in the background colour along each slice edge.
                    mPaint.setColor(Color.WHITE);
                    mPaint.setStrokeWidth(dp(set.getSliceSpace()));
                    double rad = Math.toRadians(angle);
                    canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), mPaint);
                }
            }
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(Color.WHITE);
            // The hole is always drawn here; the library draws it only while the hole is enabled.
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
            // Values (and entry labels when enabled) in the middle of each slice's ring.
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(mData.getValueTextSize()));
            mTextPaint.setColor(mData.getValueTextColor());
            float textRadius = radius * (1f + mHoleRadius / 100f) / 2f;
            for (int i = 0; i < entries.size(); i++) {
                double rad = Math.toRadians(mids[i]);
                float tx = cx + (float) (textRadius * Math.cos(rad)), ty = cy + (float) (textRadius * Math.sin(rad));
                if (set.isDrawValuesEnabled()) canvas.drawText(mData.formatValue(entries.get(i).getValue()), tx, ty, mTextPaint);
                if (mDrawEntryLabels && entries.get(i).getLabel() != null) {
                    // Entry labels use the value text size and colour here; the library has its
                    // own entry-label colour and size.
                    canvas.drawText(entries.get(i).getLabel(), tx, ty + mTextPaint.getFontSpacing(), mTextPaint);
                }
            }
        }
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColor(i));
        }
        drawLegend(canvas, labels, colors);
    }
}
