// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.Collections;
import java.util.List;

/** Draws one line over an x axis and left/right y axes, with their labels, lines and grid. */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency dependency) { return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    /** This stand-in has no pinch or double-tap zoom. */
    public void setScaleEnabled(boolean enabled) { }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the single set from getDataSet is drawn, while MPAndroidChart's LineChart draws
        // every data set in its LineData.
        LineDataSet set = mData.getDataSet();
        List<Entry> entries = set.getEntries();
        YAxis axis = getAxis(set.getAxisDependency());
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        if (entries.isEmpty()) { minX = 0f; maxX = 0f; minY = 0f; maxY = 1f; }
        float yMin = axis.min(minY), yMax = axis.max(maxY);
        if (yMax <= yMin) yMax = yMin + 1f;
        float[] yLabels = axis.labelValues(yMin, yMax);

        RectF c = contentRect();
        float gap = dp(8);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float leftLabels = widest(mAxisLeft, yLabels);
        mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
        float rightLabels = widest(mAxisRight, yLabels);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() ? mTextPaint.getFontSpacing() + dp(4) : 0f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        c.left += mAxisLeft.isEnabled() ? leftLabels + gap : gap;
        c.right -= mAxisRight.isEnabled() ? rightLabels + gap : gap;
        c.top += gap + (xBottom ? 0f : xLabelHeight);
        c.bottom -= gap + (xBottom ? xLabelHeight : 0f);
        float spanX = maxX > minX ? maxX - minX : 1f;
        float baseX = maxX > minX ? c.left : c.centerX();

        // Y axes: grid lines, axis line and labels.
        for (YAxis y : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!y.isEnabled()) continue;
            boolean left = y == mAxisLeft;
            mTextPaint.setTextSize(dp(y.getTextSize()));
            mTextPaint.setColor(y.getTextColor());
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            mPaint.setStrokeWidth(dp(1));
            for (float v : yLabels) {
                float py = c.bottom - (v - yMin) / (yMax - yMin) * c.height();
                canvas.drawText(y.label(v), left ? c.left - gap / 2 : c.right + gap / 2, py - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                if (y.isDrawGridLinesEnabled()) {
                    // Grid lines take the axis line colour here, while the library draws them in
                    // each axis's own grid line colour.
                    mPaint.setColor(y.getAxisLineColor());
                    canvas.drawLine(c.left, py, c.right, py, mPaint);
                }
            }
            mPaint.setColor(y.getAxisLineColor());
            float ax = left ? c.left : c.right;
            canvas.drawLine(ax, c.top, ax, c.bottom, mPaint);
        }
        // X axis: one label per whole step between the first and the last entry.
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(), 1e-3f);
            float textY = xBottom ? c.bottom + dp(4) - mTextPaint.ascent() : c.top - dp(4) - mTextPaint.descent();
            for (float x = (float) Math.ceil(minX / step) * step; x <= maxX + 1e-4f; x += step) {
                float px = baseX + (x - minX) / spanX * c.width();
                if (!entries.isEmpty()) canvas.drawText(mXAxis.label(x), px, textY, mTextPaint);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getAxisLineColor());
                    canvas.drawLine(px, c.top, px, c.bottom, mPaint);
                }
            }
            mPaint.setColor(mXAxis.getAxisLineColor());
            float ay = xBottom ? c.bottom : c.top;
            canvas.drawLine(c.left, ay, c.right, ay, mPaint);
        }
        if (entries.isEmpty()) return;

        // The line (values grow from the axis minimum while animating), the fill under it and the circles.
        int n = entries.size();
        float[] px = new float[n], py = new float[n];
        for (int i = 0; i < n; i++) {
            px[i] = baseX + (entries.get(i).getX() - minX) / spanX * c.width();
            py[i] = c.bottom - (entries.get(i).getY() - yMin) * mPhase / (yMax - yMin) * c.height();
        }
        Path line = new Path();
        line.moveTo(px[0], py[0]);
        for (int i = 1; i < n; i++) {
            // Every mode but CUBIC_BEZIER gets straight segments in this stub, while the library
            // draws its stepped and horizontal bezier modes as steps and curves.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float dx = (px[i] - px[i - 1]) / 2f;
                line.cubicTo(px[i - 1] + dx, py[i - 1], px[i] - dx, py[i], px[i], py[i]);
            } else {
                line.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px[n - 1], c.bottom);
            fill.lineTo(px[0], c.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            // Circles and their holes are drawn for every entry without checking the circle and
            // hole switches, which MPAndroidChart honours.
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), mPaint);
            mPaint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()) / 2f, mPaint);
            if (set.isDrawValuesEnabled()) canvas.drawText(mData.formatValue(entries.get(i).getY()), px[i], py[i] - dp(set.getCircleRadius()) - dp(2), mTextPaint);
        }
        drawLegend(canvas, Collections.singletonList(set.getLabel()), set.getColors());
    }

    private float widest(YAxis axis, float[] values) {
        float w = 0f;
        for (float v : values) w = Math.max(w, mTextPaint.measureText(axis.label(v)));
        return w;
    }
}
