package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

/**
 * A set of timeline markers, in order.
 */
public final class MarkerSet {
    public final TimelineMarker[] markers;

    public MarkerSet(TimelineMarker[] markers) {
        this.markers = markers;
    }
}
