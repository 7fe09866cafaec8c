package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.common.player.overlay.YouTubePlayerOverlaysLayout;

/**
 * An overlay over the player's view, which the overlays layout holds. One that does not say when it
 * shows is shown while its view is; one that is not told of its layout otherwise is added to it at
 * once.
 */
public interface PlayerOverlay {
    View getOverlayViewGroup();

    ViewGroup.LayoutParams generateLayoutParams();

    String getOverlayId();

    default boolean isOverlayShown() {
        return getOverlayViewGroup().isShown();
    }

    default void setOverlaysLayout(YouTubePlayerOverlaysLayout layout) {
        layout.addOverlay(this, getOverlayViewGroup());
    }
}
