package com.google.android.libraries.youtube.creation.timeline.ui.guideline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.GuidelineSpec;

/** Draws the snap guideline of its spec (x on the screen, y in this view) over the tracks; nothing without one. */
public class GuidelineOverlayView extends View {
    public GuidelineSpec spec;
    public final int[] screenLocation = new int[2];
    private final Paint paint = new Paint();

    public GuidelineOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (spec != null) {
            paint.setColor(spec.color);
            paint.setAlpha((int) (spec.alpha * 255));
            canvas.drawLine(spec.start.x - screenLocation[0], spec.start.y, spec.end.x - screenLocation[0], spec.end.y, paint);
        }
    }
}
