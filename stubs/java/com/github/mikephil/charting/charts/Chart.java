// Stand-in for MPAndroidChart (charts.Chart): the View shared by the charts; it keeps the settings the app sets
// and draws the data plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * Never drawn here, though the library draws an enabled description on the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    /**
     * Touch, tap highlighting and the listener are only stored: this stub handles no touch and
     * never calls the listener, unlike the library, which highlights a tapped value and reports
     * it.
     */
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    /** 0..1: how far the Y animation has got. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the drawing from nothing to full over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, data);
    }

    protected abstract void drawData(Canvas canvas, T data);
}
