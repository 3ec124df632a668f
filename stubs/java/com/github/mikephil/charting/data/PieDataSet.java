// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Pie slices, with the gap between them and the shift of a selected slice (dp). */
public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;
    private float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }

    public float getSliceSpace() { return mSliceSpace; }
    /**
     * MPAndroidChart clamps the gap to 0..20 dp; this stub keeps any value.
     */
    public void setSliceSpace(float space) { mSliceSpace = space; }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = shift; }
}
