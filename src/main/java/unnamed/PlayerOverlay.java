package unnamed;

import android.view.ViewGroup;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;

/**
 * An overlay over the player's view, which the overlays layout holds.
 */
public interface PlayerOverlay {
    ViewGroup getOverlayViewGroup();

    ViewGroup.LayoutParams generateLayoutParams();

    String getOverlayId();

    boolean isOverlayShown();

    void setOverlaysLayout(YouTubePlayerOverlaysLayout layout);
}
