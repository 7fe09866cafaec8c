package com.google.android.apps.youtube.app.extensions.reel.shorts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.PlaybackProgress;
import unnamed.ProgressBarRenderer;
import unnamed.ThemeAttrResolver;

/**
 * A reel's progress bar: how far the video has played and buffered, in thousandths. It shows when
 * the reel has one and the video leaves the controls to the overlay; a seek gives it its selected
 * (scrubbing) look until the player's next time, where the seek landed.
 */
public final class ShortsPlayerProgressPresenter extends ProgressBar {
    public ShortsPlayerProgressPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(1000);
    }

    public void bind(ProgressBarRenderer renderer, boolean controlsHidden) {
        setVisibility(renderer == null || controlsHidden ? GONE : VISIBLE);
    }

    /** Binds a bar at the bottom edge, coloured with the theme's attributes given and scaled in height. */
    public void bindBottomAligned(ProgressBarRenderer renderer, boolean controlsHidden, int progressAttr, int backgroundAttr,
            int bufferedAttr, float heightScale) {
        bind(renderer, controlsHidden);
        setProgressTintList(ThemeAttrResolver.resolveColorStateList(getContext(), progressAttr));
        setProgressBackgroundTintList(ThemeAttrResolver.resolveColorStateList(getContext(), backgroundAttr));
        setSecondaryProgressTintList(ThemeAttrResolver.resolveColorStateList(getContext(), bufferedAttr));
        setScaleY(heightScale);
    }

    public void setSeeking(boolean seeking) {
        setSelected(seeking);
    }

    public void onVideoTime(PlaybackProgress time) {
        setSeeking(false);
        long duration = Math.max(time.durationMillis, 1);
        setProgress((int) (time.positionMillis * 1000 / duration));
        setSecondaryProgress((int) (time.bufferedMillis * 1000 / duration));
    }
}
