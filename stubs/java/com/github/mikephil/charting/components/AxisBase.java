// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/** Axis settings shared by the x and y axes, and the label values they produce. */
public abstract class AxisBase extends ComponentBase {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#.##");
    protected int mAxisLineColor = Color.GRAY;
    protected boolean mDrawGridLines = true;
    protected ValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected Float mCustomMin;
    protected Float mCustomMax;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;

    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public int getLabelCount() { return mLabelCount; }
    /**
     * MPAndroidChart clamps the count to between 2 and 25; this stub stores it unchanged, and only
     * labelValues raises it to at least 2.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    /**
     * With no custom minimum set, this stub returns 0, whereas MPAndroidChart returns the minimum
     * computed from the data; getAxisMaximum below does the same with the maximum.
     */
    public float getAxisMinimum() { return mCustomMin == null ? 0f : mCustomMin; }
    public void setAxisMinimum(float min) { mCustomMin = min; }
    public float getAxisMaximum() { return mCustomMax == null ? 0f : mCustomMax; }
    public void setAxisMaximum(float max) { mCustomMax = max; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    /** The axis range: the custom bounds where set, else the data's. */
    public float min(float dataMin) { return mCustomMin != null ? mCustomMin : dataMin; }
    public float max(float dataMax) { return mCustomMax != null ? mCustomMax : dataMax; }

    /** Label values over [min, max]: exactly labelCount evenly spaced ones when forced, else steps of the granularity. */
    public float[] labelValues(float min, float max) {
        if (max <= min) return new float[]{min};
        int count = Math.max(2, mLabelCount);
        if (mForceLabels) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
            return values;
        }
        float step = (max - min) / (count - 1);
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        int n = (int) Math.floor((max - min) / step + 1e-4) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = min + step * i;
        return values;
    }

    public String label(float value) {
        return mValueFormatter != null ? mValueFormatter.getAxisLabel(value, this) : DEFAULT_FORMAT.format(value);
    }
}
