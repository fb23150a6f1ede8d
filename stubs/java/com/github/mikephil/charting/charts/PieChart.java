// Stand-in for MPAndroidChart (charts.PieChart): draws the slices as arcs from rotationAngle over maxAngle,
// with the hole and the transparent ring, and each slice's value and label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    /**
     * Stored only: this stub handles no touch, so the pie never turns by drag, unlike the library.
     */
    private boolean rotationEnabled = true;
    /**
     * This flag, the center text typeface and the offset are only stored; this stub never draws
     * center text.
     */
    private boolean drawCenterText = true;
    private Typeface centerTextTypeface;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getUsePercentValues() { return usePercentValues; }

    public void setUsePercentValues(boolean v) { usePercentValues = v; }

    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }

    public void setDrawHoleEnabled(boolean v) { drawHoleEnabled = v; }

    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public int getHoleColor() { return holeColor; }

    public void setHoleColor(int v) { holeColor = v; }

    public int getTransparentCircleColor() { return transparentCircleColor; }

    public void setTransparentCircleColor(int v) { transparentCircleColor = v; }

    public int getTransparentCircleAlpha() { return transparentCircleAlpha; }

    public void setTransparentCircleAlpha(int v) { transparentCircleAlpha = v; }

    public float getMaxAngle() { return maxAngle; }

    public void setMaxAngle(float v) { maxAngle = Math.max(90f, Math.min(360f, v)); }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float v) { rotationAngle = v % 360f; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean v) { rotationEnabled = v; }

    public void setDrawCenterText(boolean v) { drawCenterText = v; }

    public void setCenterTextTypeface(Typeface v) { centerTextTypeface = v; }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setDrawEntryLabels(boolean v) { drawEntryLabels = v; }

    public void setEntryLabelColor(int v) { entryLabelColor = v; }

    public void setEntryLabelTypeface(Typeface v) { entryLabelTypeface = v; }

    public void setEntryLabelTextSize(float dp) { entryLabelTextSize = dp; }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        if (total <= 0f) return;

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A fixed 90% of half the shorter side (a 400x300 view gives 135), where the library fits
        // the pie to its content area less offsets and selection shift.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);

        float angle = rotationAngle;
        float[] mid = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * maxAngle * phaseY;
            paint.setColor(set.getColor(i));
            // Slices touch and none is pushed out: the data set's slice space and selection shift
            // are ignored here, unlike the library.
            canvas.drawArc(box, angle, sweep, true, paint);
            mid[i] = angle + sweep / 2f;
            angle += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Values (and labels) sit halfway across the ring.
        float textRadius = radius * (drawHoleEnabled ? (1f + holeRadius / 100f) / 2f : 0.6f);
        ValueFormatter formatter = data.getValueFormatter();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            double a = Math.toRadians(mid[i]);
            float x = cx + (float) (textRadius * Math.cos(a));
            float y = cy + (float) (textRadius * Math.sin(a));
            float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTypeface(data.getValueTypeface());
            canvas.drawText(formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value), x, y, paint);
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTypeface(entryLabelTypeface);
                canvas.drawText(e.getLabel(), x, y + paint.getTextSize(), paint);
            }
        }
    }
}
