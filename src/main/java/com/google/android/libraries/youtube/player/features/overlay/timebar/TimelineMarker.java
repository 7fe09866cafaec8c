package com.google.android.libraries.youtube.player.features.overlay.timebar;

import unnamed.TrackingInfo;

/**
 * A marker of the time bar: from timeMs to endMs, its index in its set, its title (or null) and
 * its tracking info.
 */
public final class TimelineMarker {
    public final long timeMs;
    public final long endMs;
    public final int index;
    public final String title;
    public final TrackingInfo trackingInfo;

    public TimelineMarker(long timeMs, long endMs, int index, String title, TrackingInfo trackingInfo) {
        this.timeMs = timeMs;
        this.endMs = endMs;
        this.index = index;
        this.title = title;
        this.trackingInfo = trackingInfo;
    }
}
