package com.google.android.apps.youtube.app.common.player.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PlayerOverlay;

/**
 * The player's view: it holds the player's overlays over the video, each with its layout params.
 */
public class YouTubePlayerOverlaysLayout extends FrameLayout {
    public YouTubePlayerOverlaysLayout(Context context) {
        super(context);
    }

    /** Adds the overlay's view group, whose content view is given, once. */
    public void addOverlay(PlayerOverlay overlay, View contentView) {
        View group = overlay.getOverlayViewGroup();
        if (group.getParent() == null) {
            addView(group, overlay.generateLayoutParams());
        }
    }
}
