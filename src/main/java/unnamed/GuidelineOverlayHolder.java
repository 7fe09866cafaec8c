package unnamed;

import com.google.android.libraries.youtube.creation.timeline.ui.guideline.GuidelineOverlayView;

/** The overlay the snap guideline is drawn in, and the tracks it spans. */
public final class GuidelineOverlayHolder {
    public final GuidelineOverlayView view;
    public final TrackController tracks;

    public GuidelineOverlayHolder(GuidelineOverlayView view, TrackController tracks) {
        this.view = view;
        this.tracks = tracks;
    }
}
