package app.landadex.extension.youtube.sponsorblock.ui;

import android.view.View;

import anddea.youtube.R;

import app.landadex.extension.youtube.patches.overlaybutton.OverlayButton;

/** The extension's overlay button in the player controls, which shows and hides with them. */
public final class CreateSegmentButton {
    static final OverlayButton button = new OverlayButton(R.id.sb_create_segment_button);

    public static void initializeButton(View controlsLayout) {
        button.initialize(controlsLayout);
    }

    public static void setVisibility(boolean visible, boolean animated) {
        button.setVisibility(visible, animated);
    }

    public static void setVisibilityNegatedImmediate() {
        button.setVisibilityNegatedImmediate();
    }
}
