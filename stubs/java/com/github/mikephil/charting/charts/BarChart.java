// Stand-in for MPAndroidChart (charts.BarChart): draws one bar per entry, in entry order, scaled to the
// largest value, with the x-axis labels under the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Axis settings change nothing drawn here except the x-axis label switches and formatter,
     * unlike MPAndroidChart.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float max = 0f;
        for (BarEntry e : entries) max = Math.max(max, e.getY());
        if (max <= 0f) max = 1f;

        float slot = getWidth() / (float) entries.size();
        float bottom = getHeight();
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        ValueFormatter formatter = xAxis.getValueFormatter();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(10f));
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float left = i * slot + slot * 0.15f;
            float right = (i + 1) * slot - slot * 0.15f;
            paint.setColor(set.getColor(i));
            // Negative values draw no bar here, and heights scale to the largest value.
            // MPAndroidChart draws negative bars below zero and scales to the axis range.
            canvas.drawRect(left, bottom - Math.max(0f, e.getY()) / max * bottom * 0.9f * phaseY, right, bottom, paint);
            if (labels) {
                String label = formatter != null ? formatter.getAxisLabel(e.getX(), xAxis) : String.valueOf(e.getX());
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, (left + right) / 2f, bottom - dp(4f), paint);
            }
        }
    }
}
