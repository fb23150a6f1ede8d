// Stand-in for MPAndroidChart (components.AxisBase).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /**
     * No getter here, unlike the library's isDrawGridLinesEnabled, so it is only stored.
     */
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean v) { drawGridLines = v; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean v) { drawLabels = v; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float v) { granularity = v; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter v) { valueFormatter = v; }
}
