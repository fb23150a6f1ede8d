// Stand-in for AudioRecordView (com.visualizer.amplitude.AudioRecordView): keeps the amplitudes
// given to update() and draws them as vertical bars, newest on the right.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    /** The largest value MediaRecorder.getMaxAmplitude() returns. */
    private static final float MAX_AMPLITUDE = 32767f;

    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioRecordView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet reaches only View here, so the library's own attributes such as
        // chunkColor and chunkWidth are never read and the bars stay red and fixed in size.
        paint.setColor(Color.RED);
    }

    public void update(int amplitude) {
        amplitudes.add(amplitude);
        invalidate();
    }

    /** Forgets the amplitudes drawn so far. */
    public void recreate() {
        amplitudes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 2f * density;
        float step = barWidth * 2f;
        float centerY = getHeight() / 2f;
        float x = getWidth() - barWidth;
        for (int i = amplitudes.size() - 1; i >= 0 && x >= 0; i--, x -= step) {
            float half = Math.max(1f, Math.min(1f, amplitudes.get(i) / MAX_AMPLITUDE) * centerY);
            canvas.drawRect(x, centerY - half, x + barWidth, centerY + half, paint);
        }
    }
}
