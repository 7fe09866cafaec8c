package app.landadex.extension.youtube.sponsorblock.ui;

import android.widget.FrameLayout;

/**
 * The extension's SponsorBlock views over the player, held in the player's inset overlay layout.
 */
public final class SponsorBlockViewController {
    static FrameLayout overlayLayout;

    public static void initialize(FrameLayout layout) {
        overlayLayout = layout;
    }
}
