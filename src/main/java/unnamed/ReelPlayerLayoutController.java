package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;

/**
 * The player's part of a reel's page: the player's view, whether the overlay shows over it and
 * whether it is being zoomed; a long press plays at double speed, a hidden page pauses.
 */
public final class ReelPlayerLayoutController {
    private final View playerView;
    private final InteractionTracker player;
    public boolean overlayShown;
    public boolean zooming;

    public ReelPlayerLayoutController(View playerView, InteractionTracker player) {
        this.playerView = playerView;
        this.player = player;
    }

    public View getPlayerView() {
        return playerView;
    }

    public ImageView.ScaleType getFrameConfig() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    /** The window's top inset over the player (the status bar), 0 before it is attached. */
    public int getTopInset() {
        WindowInsets insets = playerView.getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public void setOverlayShown(boolean shown) {
        overlayShown = shown;
    }

    public void setZooming(boolean zooming) {
        this.zooming = zooming;
    }

    public void onLongPress() {
        player.setSpeed(2f);
    }

    /** A window that loses focus ends a long press. */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            player.setSpeed(1f);
        }
    }

    public void onPageHidden() {
        player.pause();
    }
}
