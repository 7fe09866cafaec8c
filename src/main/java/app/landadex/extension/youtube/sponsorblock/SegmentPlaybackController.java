package app.landadex.extension.youtube.sponsorblock;

import app.landadex.extension.youtube.patches.overlaybutton.OverlayButton;

/**
 * The extension's SponsorBlock playback: its segment buttons follow the player controls, and the
 * video's total time is told without the segments it skips (none are known here).
 */
public final class SegmentPlaybackController {
    static final OverlayButton buttons = new OverlayButton(0);

    public static void setVisibility(boolean visible, boolean animated) {
        buttons.setVisibility(visible, animated);
    }

    public static void setVisibilityNegatedImmediate() {
        buttons.setVisibilityNegatedImmediate();
    }

    /** The total time text; with no skipped segments it is the video's own. */
    public static String appendTimeWithoutSegments(String totalTime) {
        return totalTime;
    }
}
