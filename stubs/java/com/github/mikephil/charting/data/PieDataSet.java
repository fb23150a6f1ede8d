// Stand-in for MPAndroidChart (data.PieDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() { return sliceSpace; }

    /**
     * Raw value; the library clamps it to 0..20 and converts dp.
     */
    public void setSliceSpace(float v) { sliceSpace = v; }

    public float getSelectionShift() { return selectionShift; }

    public void setSelectionShift(float v) { selectionShift = v; }
}
