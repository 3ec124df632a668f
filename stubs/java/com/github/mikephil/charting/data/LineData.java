// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.data;

/** The data of a line chart: one line. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet dataSet) { super(dataSet); }
}
