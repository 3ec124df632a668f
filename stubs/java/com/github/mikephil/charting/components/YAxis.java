// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or the right of the plot. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mDependency;

    public YAxis(AxisDependency dependency) { mDependency = dependency; }

    public AxisDependency getAxisDependency() { return mDependency; }
}
