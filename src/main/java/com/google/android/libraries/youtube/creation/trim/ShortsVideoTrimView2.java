package com.google.android.libraries.youtube.creation.trim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.youtube.creation.trim.mediaengineintegration.viewmodel.ClipTrimViewModel;

import java.time.Duration;

import unnamed.TimelineSegment;
import unnamed.TrimOptions;

/**
 * The trim bar of a clip: its width is the whole clip. A touch takes the trim's nearer end (start
 * or end) and lifting the finger moves that end to where it is, which trims the clip of the
 * player's trim view model. Its height is trimHeight once that is set.
 */
public class ShortsVideoTrimView2 extends View {
    public float heightScale = 1f;
    public int trimHeight;
    public TrimOptions trimOptions;
    private boolean movingStart;
    /** Where the playhead stands, in microseconds. */
    public long playheadUs;

    public ShortsVideoTrimView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void seekToTimeUs(long timeUs) {
        playheadUs = timeUs;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (trimHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), trimHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClipTrimViewModel trim = trimOptions == null ? null : trimOptions.player.getTrimViewModel();
        if (trim == null || getWidth() == 0) {
            return false;
        }
        TimelineSegment kept = trim.segment();
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        Duration at = Duration.ofMillis((long) (kept.totalDuration.toMillis() * fraction));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            movingStart = at.minus(kept.start).abs().compareTo(at.minus(kept.end).abs()) <= 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (movingStart && at.compareTo(kept.end) < 0) {
                trim.trim(at, kept.end);
            } else if (!movingStart && at.compareTo(kept.start) > 0) {
                trim.trim(kept.start, at);
            }
        }
        return true;
    }
}
