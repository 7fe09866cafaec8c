/*
 * Draws each recorded segment as a gray bar as wide as its share of the total duration, with fixed
 * gaps between bars, and paints it white up to the current position. Either setter triggers a
 * redraw, and every draw recomputes widths from the current list.
 */
package com.google.android.libraries.youtube.creation.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.time.Duration;
import java.util.List;

/**
 * The progress bar of a recording of several segments: a bar for each segment, as long as its share
 * of the whole, with a gap between them, filled up to the position.
 */
public class MultiSegmentCameraProgressIndicator extends View {
    private static final float GAP = 4f;
    private final Paint paint = new Paint();
    public List<Duration> segments = List.of();
    public Duration position = Duration.ZERO;

    public MultiSegmentCameraProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<Duration> segments) {
        this.segments = segments;
        invalidate();
    }

    public void setPosition(Duration position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long total = 0;
        for (Duration segment : segments) {
            total += segment.toMillis();
        }
        // Nothing is drawn when the list is empty or all segments are zero-length, which also
        // avoids dividing by a zero total.
        if (total == 0) {
            return;
        }
        float width = getWidth() - GAP * (segments.size() - 1);
        float left = 0;
        long start = 0;
        for (Duration segment : segments) {
            long length = segment.toMillis();
            float segmentWidth = width * length / total;
            // Clamped elapsed time inside this segment; e.g. position 1.5 s over segments of 1 s
            // and 2 s fills all of the first and 500 ms of the second.
            long filled = Math.max(0, Math.min(length, position.toMillis() - start));
            paint.setColor(Color.GRAY);
            canvas.drawRect(left, 0, left + segmentWidth, getHeight(), paint);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, 0, left + segmentWidth * filled / length, getHeight(), paint);
            left += segmentWidth + GAP;
            start += length;
        }
    }
}
