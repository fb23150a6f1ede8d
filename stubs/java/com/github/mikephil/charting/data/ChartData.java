// Stand-in for MPAndroidChart (data.ChartData): one data set plus how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<D extends DataSet<?>> {
    /**
     * One data set only, where the library keeps a list; the value text settings stay here instead
     * of going to each set.
     */
    private final D dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private Typeface valueTypeface;

    protected ChartData(D dataSet) {
        this.dataSet = dataSet;
    }

    public D getDataSet() {
        return dataSet;
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter v) { valueFormatter = v; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float v) { valueTextSize = v; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int v) { valueTextColor = v; }

    public Typeface getValueTypeface() { return valueTypeface; }

    public void setValueTypeface(Typeface v) { valueTypeface = v; }
}
