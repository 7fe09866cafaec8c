package unnamed;

/**
 * Zooms the player's video to fill its view when a pinch spreads (past 1.1 of its scale), and back
 * when one pinches in (below 0.9); its overlay shows whether it is zoomed.
 */
public final class VideoZoomController implements ZoomGestureListener, VideoZoomListener {
    public boolean hasOverlay;
    public VideoZoomOverlay overlay;
    public final LazyProvider playerHostProvider;
    public FullscreenListener gestureSource;
    public OverlayTapListener tapListener;
    private float scale = 1f;

    public VideoZoomController(LazyProvider playerHostProvider) {
        this.playerHostProvider = playerHostProvider;
    }

    @Override
    public void onPinchDelta(float delta) {
        scale *= 1f + delta;
        InteractionTracker player = (InteractionTracker) playerHostProvider.get();
        if (scale > 1.1f || scale < 0.9f) {
            player.setZoomed(scale > 1f);
            scale = 1f;
        }
    }

    @Override
    public void onVideoZoomChanged(boolean zoomed) {
        refresh();
    }

    /** Shows the overlay's indicator while the video is zoomed. */
    public void refresh() {
        if (hasOverlay) {
            overlay.setZoomed(((InteractionTracker) playerHostProvider.get()).zoomed);
        }
    }
}
