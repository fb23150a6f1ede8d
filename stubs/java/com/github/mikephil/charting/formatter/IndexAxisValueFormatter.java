// Stand-in for MPAndroidChart (formatter.IndexAxisValueFormatter): subclasses name each index in getAxisLabel.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter() {}

    @Override
    public String getFormattedValue(float value) {
        // This is always empty, unlike MPAndroidChart, which returns the label at that index.
        return "";
    }
}
